/*
 * Creates an MSCException with code -10 and builds its message in decodeMessage from SeedRandom's
 * next state. Each character's measured value is reduced by offset XOR its position and then
 * decoded.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.CharReader;
import app.reflect.SeedRandom;
import app.reflect.Transform;

public final class MscErrorNeg10 extends MSCException {
    public MscErrorNeg10() {
        super(-10, decodeMessage());
    }

    // Decodes the obfuscated message text.
    private static String decodeMessage() {
        int raw = SeedRandom.nextIntState();
        // Since -2569 is 0xfffff5f7, this is raw XOR 0xfffff5f7, cut to 16 bits.
        short offset = (short) ((raw | 0xfffff5f7) & (~raw | ~-2569));

        int[] chars = new int["".length()];
        CharReader it = new CharReader("");
        int index = 0;
        while (it.hasNext()) {
            final int codePoint = it.nextChar();
            final Transform transform = Transform.select(codePoint);
            chars[index] = transform.decode(transform.measure(codePoint) - (offset ^ index));
            // Carry-based increment by one. Its final value is the length passed to the String
            // constructor.
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        return new String(chars, 0, index);
    }
}
