/*
 * Wraps a SlovakId2_34 record and exposes its optional field alongside the common fields from
 * MrzRecordBase.
 */
package unnamed;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.records.SlovakId2_34;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.IMrzSlovackId2_34Record;

public final class SlovakIdRecord extends MrzRecordBase implements IMrzSlovackId2_34Record {
    public SlovakIdRecord(MrzRecord record) {
        super(record);
    }

    @Override
    public String getOptional() {
        // The cast needs a SlovakId2_34, otherwise it throws ClassCastException.
        return ((SlovakId2_34)record).optional;
    }
}
