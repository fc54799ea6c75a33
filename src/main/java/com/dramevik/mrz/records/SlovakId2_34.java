/*
 * Fixes the record's format to SLOVAK_ID_234 at construction and adds one optional string to the
 * common MrzRecord fields.
 */
package com.dramevik.mrz.records;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.types.MrzFormat;

/**
 * MRZ record of the SLOVAK_ID_234 layout.
 */
public class SlovakId2_34 extends MrzRecord {
    public static final long serialVersionUID = 1L;

    public String optional;

    public SlovakId2_34() {
        super(MrzFormat.SLOVAK_ID_234);
    }
}
