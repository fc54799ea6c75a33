package com.dramevik.mrz.types;

/**
 * The kind of document an MRZ describes (first code of the first row).
 */
public enum MrzDocumentCode {
    PASSPORT,
    TYPE_I,
    TYPE_A,
    TYPE_C,
    TYPE_V
}
