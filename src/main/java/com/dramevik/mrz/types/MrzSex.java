package com.dramevik.mrz.types;

/**
 * The holder's sex as written in the MRZ.
 */
public enum MrzSex {
    MALE,
    FEMALE,
    UNSPECIFIED
}
