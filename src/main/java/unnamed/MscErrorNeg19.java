/*
 * Creates an MSCException with code -19 whose message ReflectiveCipherHelper.unscrambleChars
 * builds from a literal and one key.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedVault;

public final class MscErrorNeg19 extends MSCException {

    public MscErrorNeg19() {
        super(-19, decodeMessage());
    }

    // Decodes the obfuscated message text.
    private static String decodeMessage() {
        int hash = SeedVault.getCachedHashCode();
        // 10889 is 0x2a89, so the key is hash XOR 0x2a89, cut to 16 bits.
        short key = (short) ((hash | 0x2a89) & (~hash | ~10889));
        return ReflectiveCipherHelper.unscrambleChars("", key);
    }
}
