/*
 * Wraps an MrtdTd1 record and exposes its two optional fields on top of the common fields from
 * MrzRecordBase.
 */
package unnamed;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.records.MrtdTd1;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.IMrzMrtdTd1Record;

public final class MrtdTd1Record extends MrzRecordBase implements IMrzMrtdTd1Record {
    public MrtdTd1Record(MrzRecord record) {
        super(record);
    }

    @Override
    public String getOptional() {
        // Both getters cast record to MrtdTd1, so any other record type throws ClassCastException.
        return ((MrtdTd1)record).optional;
    }

    @Override
    public String getOptional_2() {
        return ((MrtdTd1)record).optional2;
    }
}
