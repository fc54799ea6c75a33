/*
 * Exposes the optional field of a FrenchIdCard record through the SDK interface, reusing
 * MrzRecordBase for the common fields.
 */
package unnamed;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.records.FrenchIdCard;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.IMrzFrenchIdCardRecord;

public final class FrenchIdRecord extends MrzRecordBase implements IMrzFrenchIdCardRecord {
    public FrenchIdRecord(MrzRecord record) {
        super(record);
    }

    @Override
    public String getOptional() {
        // The cast needs the wrapped record to be a FrenchIdCard, otherwise ClassCastException.
        return ((FrenchIdCard)record).optional;
    }
}
