package com.dramevik.mrz.types;

/**
 * The MRZ layouts a record can come from.
 */
public enum MrzFormat {
    FRENCH_ID,
    PASSPORT,
    MRTD_TD1,
    MRTD_TD2,
    MRV_VISA_A,
    MRV_VISA_B,
    SLOVAK_ID_234
}
