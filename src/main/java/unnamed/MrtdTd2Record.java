/*
 * Wraps an MrtdTd2 record and adds its optional field to the common fields inherited from
 * MrzRecordBase.
 */
package unnamed;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.records.MrtdTd2;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.IMrzMrtdTd2Record;

public final class MrtdTd2Record extends MrzRecordBase implements IMrzMrtdTd2Record {
    public MrtdTd2Record(MrzRecord record) {
        super(record);
    }

    @Override
    public String getOptional() {
        // The cast needs an MrtdTd2, otherwise ClassCastException.
        return ((MrtdTd2)record).optional;
    }
}
