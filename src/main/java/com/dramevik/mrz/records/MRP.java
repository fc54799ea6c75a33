/*
 * Fixes the record's format to PASSPORT at construction and adds a personal number string to the
 * common MrzRecord fields.
 */
package com.dramevik.mrz.records;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.types.MrzFormat;

/**
 * MRZ record of the PASSPORT layout.
 */
public class MRP extends MrzRecord {
    public static final long serialVersionUID = 1L;

    public String personalNumber;

    public MRP() {
        super(MrzFormat.PASSPORT);
    }
}
