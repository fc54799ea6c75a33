/*
 * Fixes the record's format to FRENCH_ID at construction and adds one optional string to the
 * common MrzRecord fields.
 */
package com.dramevik.mrz.records;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.types.MrzFormat;

/**
 * MRZ record of the FRENCH_ID layout.
 */
public class FrenchIdCard extends MrzRecord {
    public static final long serialVersionUID = 1L;

    public String optional;

    public FrenchIdCard() {
        super(MrzFormat.FRENCH_ID);
    }
}
