/*
 * Base of the parsed MRZ records: a subclass fixes format through the protected constructor, and
 * callers then fill the public fields directly, since none is set here.
 */
package com.dramevik.mrz;

import com.dramevik.mrz.types.MrzDate;
import com.dramevik.mrz.types.MrzDocumentCode;
import com.dramevik.mrz.types.MrzFormat;
import com.dramevik.mrz.types.MrzSex;

import java.io.Serializable;

/**
 * The fields every MRZ layout carries; the layouts in {@code records} add their own.
 */
public abstract class MrzRecord implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * The only field set at construction; the others keep Java defaults, null or the zero char,
     * until assigned.
     */
    public final MrzFormat format;
    public MrzDocumentCode code;
    public char code1;
    public char code2;
    public String issuingCountry;
    public String documentNumber;
    public String surname;
    public String givenNames;
    public MrzDate dateOfBirth;
    public MrzSex sex;
    public MrzDate expirationDate;
    public String nationality;

    protected MrzRecord(MrzFormat format) {
        this.format = format;
    }
}
