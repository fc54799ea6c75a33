/*
 * Creates an MSCException with code -6. Its message is decoded with two 16-bit keys from
 * successive SeedRandom states and a shift that grows with the position.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.CharReader;
import app.reflect.SeedRandom;
import app.reflect.Transform;

public final class MscErrorNeg6 extends MSCException {
    public MscErrorNeg6() {
        super(-6, decodeMessage());
    }

    // Decodes the obfuscated message text.
    private static String decodeMessage() {
        short keyPart = (short) (SeedRandom.nextIntState() ^ 0xffffc288);
        int raw = SeedRandom.nextIntState();
        // -15377 is 0xffffc3ef, so constantPart is raw XOR 0xffffc3ef in 16 bits.
        short constantPart = (short) ((raw | 0xffffc3ef) & (~raw | ~-15377));

        int[] chars = new int["".length()];
        CharReader it = new CharReader("");
        int index = 0;
        while (it.hasNext()) {
            final int chr = it.nextChar();
            final Transform transform = Transform.select(chr);
            final int periodicPart = transform.measure(chr);
            int shifted = keyPart + index;
            // (a & b) + (a | b) equals a + b. Each value becomes measured + keyPart + index -
            // constantPart, e.g. 100 + 3 + 2 - 1 = 104.
            chars[index] = transform.decode((shifted & periodicPart) + (shifted | periodicPart) - constantPart);
            index++;
        }
        return new String(chars, 0, index);
    }
}
