package com.dramevik.aamva;

/**
 * AAMVA DL/ID card design standard editions; the value is the version number the standard gives each edition
 * (written in the barcode header).
 */
public enum Version {
    AAMVA_2000(1),
    AAMVA_2003(2),
    AAMVA_2005(3),
    AAMVA_2009(4),
    AAMVA_2010(5),
    AAMVA_2011(6),
    AAMVA_2012(7),
    AAMVA_2013(8),
    AAMVA_2016(9);

    private final int value;

    Version(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
