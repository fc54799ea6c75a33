/*
 * Creates an MSCException with code -16. CodecUtils.decodeWithOffset produces its message from an
 * offset based on StateMixer's cached hash.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.CodecUtils;
import app.reflect.StateMixer;

public final class MscErrorNeg16 extends MSCException {
    public MscErrorNeg16() {
        super(-16, decodeMessage());
    }

    // Decodes the obfuscated message text.
    private static String decodeMessage() {
        int baseHash = StateMixer.getCachedHashCode();
        // 30790 is 0x7846, so offset is baseHash XOR 0x7846, kept to 16 bits.
        short offset = (short) ((baseHash | 0x7846) & (~baseHash | ~30790));
        return CodecUtils.decodeWithOffset("", offset);
    }
}
