/*
 * Wraps an MrvB record and adds its optional field to the common fields inherited from
 * MrzRecordBase.
 */
package unnamed;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.records.MrvB;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.IMrzMrvBRecord;

public final class MrvBRecord extends MrzRecordBase implements IMrzMrvBRecord {
    public MrvBRecord(MrzRecord record) {
        super(record);
    }

    @Override
    public String getOptional() {
        // The cast needs an MrvB, otherwise ClassCastException.
        return ((MrvB)record).optional;
    }
}
