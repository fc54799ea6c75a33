package com.jalravik.mph_bio_sdk.android.sdk.content_provider;

import unnamed.RequestId;

public final class BioStoreProvider$1 {
    public static final int[] uriTypeToIndex;
    
    static {
        uriTypeToIndex = new int[RequestId.values().length];
        try {
            BioStoreProvider$1.uriTypeToIndex[RequestId.LIST_TEMPLATES_ID.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            BioStoreProvider$1.uriTypeToIndex[RequestId.ITEM_TEMPLATES_ID.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            BioStoreProvider$1.uriTypeToIndex[RequestId.LIST_USER_ID.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            BioStoreProvider$1.uriTypeToIndex[RequestId.ITEM_USER_ID.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
    }
}
