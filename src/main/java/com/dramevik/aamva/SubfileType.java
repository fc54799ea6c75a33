package com.dramevik.aamva;

/**
 * Subfile an AAMVA data element is written to: the jurisdiction's own subfile (Z?), the identification card
 * subfile (ID) or the driver licence subfile (DL). The value is the one handed to the native encoder.
 */
public enum SubfileType {
    SUBFILETYPE_License(0),
    SUBFILETYPE_Identification(1),
    SUBFILETYPE_Jurisdiction(2);

    private final int value;

    SubfileType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
