/*
 * Creates an MSCException with code -15 whose message AppUtils.decodeText produces from a literal
 * and one 16-bit key.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.AppUtils;
import app.reflect.SeedVault;

public final class MscErrorNeg15 extends MSCException {

    public MscErrorNeg15() {
        super(-15, decodeMessage());
    }

    // Decodes the obfuscated message text.
    private static String decodeMessage() {
        int cached = SeedVault.getCachedHashCode();
        // 3443 is 0xd73, so mask is cached XOR 0xd73, cut to 16 bits.
        short mask = (short) (~3443 & cached | ~cached & 0xd73);
        return AppUtils.decodeText("", mask);
    }

}
