/*
 * Fixes the record's format to MRTD_TD1 at construction and adds two optional strings, optional
 * and optional2, to the common fields.
 */
package com.dramevik.mrz.records;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.types.MrzFormat;

/**
 * MRZ record of the MRTD_TD1 layout.
 */
public class MrtdTd1 extends MrzRecord {
    public static final long serialVersionUID = 1L;

    public String optional;
    public String optional2;

    public MrtdTd1() {
        super(MrzFormat.MRTD_TD1);
    }
}
