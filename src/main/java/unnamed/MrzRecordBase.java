/*
 * Adapts a parsed MrzRecord to the SDK's IMrzRecord interface by reading the record's public
 * fields at call time. String and char fields pass straight through. Dates are wrapped in new SDK
 * Date objects, and format, document code and sex are converted through each SDK enum's getEnum.
 * Subclasses cast the shared record field to their specific record type to add format-specific
 * getters.
 */
package unnamed;

import com.dramevik.mrz.MrzRecord;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMrzRecord;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.Date;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzDocumentCode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzDocumentFormat;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzSex;

import java.io.Serializable;

public class MrzRecordBase implements IMrzRecord, Serializable {
    /**
     * Final and read on every getter call, so later changes to the record's fields show up in the
     * results.
     */
    public final MrzRecord record;

    public MrzRecordBase(MrzRecord record) {
        this.record = record;
    }

    @Override
    public char getCode1() {
        return record.code1;
    }

    @Override
    public char getCode2() {
        return record.code2;
    }

    @Override
    public Date getDateOfBirth() {
        // Each call builds a new Date, so two calls return distinct objects for the same birth
        // date.
        return new Date(record.dateOfBirth);
    }

    @Override
    public MorphoMrzDocumentFormat getDocumentFormat() {
        return MorphoMrzDocumentFormat.getEnum(record.format);
    }

    @Override
    public String getDocumentNumber() {
        return record.documentNumber;
    }

    @Override
    public MorphoMrzDocumentCode getDocumentType() {
        // Document type comes from record.code, which is not the same as code1 or code2.
        return MorphoMrzDocumentCode.getEnum(record.code);
    }

    @Override
    public Date getExpirationDate() {
        return new Date(record.expirationDate);
    }

    @Override
    public String getGivenNames() {
        return record.givenNames;
    }

    @Override
    public String getIssuingCountry() {
        return record.issuingCountry;
    }

    @Override
    public String getNationality() {
        return record.nationality;
    }

    @Override
    public MorphoMrzSex getSex() {
        return MorphoMrzSex.getEnum(record.sex);
    }

    @Override
    public String getSurname() {
        return record.surname;
    }
}
