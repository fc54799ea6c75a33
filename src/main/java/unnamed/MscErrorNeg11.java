/*
 * Creates an MSCException with code -11 whose message AppUtils.decodeString produces from a
 * literal and two 16-bit keys drawn from successive SeedRandom states.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.AppUtils;
import app.reflect.SeedRandom;

public final class MscErrorNeg11 extends MSCException {
    public MscErrorNeg11() {
        super(-11, decodeMessage());
    }

    // Decodes the obfuscated message text.
    private static String decodeMessage() {
        int seedK = SeedRandom.nextIntState();
        int seedOff = SeedRandom.nextIntState();

        // The first key is seedK XOR 0xffff850a. The second is the complement of seedOff XOR
        // 0x1c27.
        return AppUtils.decodeString("", (short) ((seedK | 0xffff850a) & (~seedK | ~-31478)), (short) (~-7208 & seedOff | ~seedOff & ~0x1c27));
    }
}
