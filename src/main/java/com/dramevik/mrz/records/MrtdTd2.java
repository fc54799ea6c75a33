/*
 * Fixes the record's format to MRTD_TD2 at construction and adds one optional string to the common
 * MrzRecord fields.
 */
package com.dramevik.mrz.records;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.types.MrzFormat;

/**
 * MRZ record of the MRTD_TD2 layout.
 */
public class MrtdTd2 extends MrzRecord {
    public static final long serialVersionUID = 1L;

    public String optional;

    public MrtdTd2() {
        super(MrzFormat.MRTD_TD2);
    }
}
