/*
 * Creates an MSCException with code -9 whose message ReflectiveCipherHelper.unscrambleString
 * produces from a literal and a key based on MixRandom.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.MixRandom;
import app.reflect.ReflectiveCipherHelper;

public final class MscErrorNeg9 extends MSCException {

    public MscErrorNeg9() {
        super(-9, decodeMessage());
    }

    // Decodes the obfuscated message text.
    private static String decodeMessage() {
        int mask = MixRandom.nextInt();
        // -18904 is 0xffffb628, so the key is mask XOR 0xffffb628, cut to 16 bits.
        short transform = (short) ((mask | 0xffffb628) & (~mask | ~-18904));
        return ReflectiveCipherHelper.unscrambleString("", transform);
    }

}
