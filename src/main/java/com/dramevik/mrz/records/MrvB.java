/*
 * Fixes the record's format to MRV_VISA_B at construction and adds one optional string to the
 * common MrzRecord fields.
 */
package com.dramevik.mrz.records;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.types.MrzFormat;

/**
 * MRZ record of the MRV_VISA_B layout.
 */
public class MrvB extends MrzRecord {
    public static final long serialVersionUID = 1L;

    public String optional;

    public MrvB() {
        super(MrzFormat.MRV_VISA_B);
    }
}
