/*
 * Picks the wrapper class for a parsed MRZ record by switching on its format, so callers get an
 * IMrzRecord that also offers that format's extra getters.
 */
package unnamed;

import com.dramevik.mrz.MrzRecord;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMrzRecord;

public final class MrzRecordFactory {
    /**
     * Formats without a case fall back to MrzRecordBase with only the common getters. A null
     * record, or a null format, throws NullPointerException at the switch.
     */
    public static IMrzRecord create(MrzRecord record) {
        switch (record.format) {
            case FRENCH_ID:
                return new FrenchIdRecord(record);
            case PASSPORT:
                return new PassportRecord(record);
            case MRTD_TD1:
                return new MrtdTd1Record(record);
            case MRTD_TD2:
                return new MrtdTd2Record(record);
            case MRV_VISA_A:
                return new MrvARecord(record);
            case MRV_VISA_B:
                return new MrvBRecord(record);
            case SLOVAK_ID_234:
                return new SlovakIdRecord(record);
            default:
                return new MrzRecordBase(record);
        }
    }
}
