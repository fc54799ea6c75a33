/*
 * Wraps an MrvA record and adds its optional field to the common fields inherited from
 * MrzRecordBase.
 */
package unnamed;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.records.MrvA;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.IMrzMrvARecord;

public final class MrvARecord extends MrzRecordBase implements IMrzMrvARecord {
    public MrvARecord(MrzRecord record) {
        super(record);
    }

    @Override
    public String getOptional() {
        // The cast needs an MrvA, otherwise ClassCastException.
        return ((MrvA)record).optional;
    }
}
