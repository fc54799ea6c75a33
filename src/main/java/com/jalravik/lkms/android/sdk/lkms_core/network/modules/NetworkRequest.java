package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

/**
 * Network requests to the LKMS server, each handled by one {@link IGenericNetworkModule}.
 */
public enum NetworkRequest {
    INIT_LICENSE,
    ACTIVATE_LICENSE,
    ACTIVATION_DATA_WITH_APIKEY,
    CREATE_LICENSE_V3
}
