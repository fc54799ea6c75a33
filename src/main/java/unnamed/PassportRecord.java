/*
 * Wraps an MRP record and adds its personal number to the common fields provided by MrzRecordBase.
 */
package unnamed;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.records.MRP;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.IMrzMRPRecord;

public final class PassportRecord extends MrzRecordBase implements IMrzMRPRecord {
    public PassportRecord(MrzRecord record) {
        super(record);
    }

    @Override
    public String getPersonalNumber() {
        // The cast needs the wrapped record to be an MRP, otherwise ClassCastException.
        return ((MRP)record).personalNumber;
    }
}
