/*
 * Creates an MSCException with code -1000 and builds its message from two successive SeedRandom
 * states and the shared KeyTable. For each character, the measured value is reduced by a term that
 * mixes the position, both keys and the table entry for that position. The same Transform then
 * decodes the result.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.CharReader;
import codec.KeyTable;
import app.reflect.SeedRandom;
import app.reflect.Transform;

public final class MscErrorNeg1000 extends MSCException {
    public MscErrorNeg1000() {
        super(-1000, decodeMessage());
    }

    // Decodes the obfuscated message text.
    private static String decodeMessage() {
        int rnd = SeedRandom.nextIntState();
        // ~-21159 is 0x52a6, so firstKey is the complement of rnd XOR 0x52a6, cut to 16 bits.
        // secondKey does the same with 0x6241 on the next state.
        short firstKey = (short) (~-21159 & rnd | ~rnd & ~0x52a6);
        rnd = SeedRandom.nextIntState();
        short secondKey = (short) (~-25154 & rnd | ~rnd & ~0x6241);

        int[] chars = new int["".length()];
        CharReader it = new CharReader("");
        int index = 0;
        while (it.hasNext()) {
            final int value = it.nextChar();
            final Transform transform = Transform.select(value);
            final int obfuscated = transform.measure(value);
            final short[] keys = KeyTable.table;
            // The modulo cycles through the table. With 4 entries, index 5 uses the entry at
            // position 1.
            final short translation = keys[index % keys.length];
            int cond = index * secondKey;
            int shift = firstKey;
            // Adds firstKey to index * secondKey by carry propagation.
            while (shift != 0) {
                int partial = cond ^ shift;
                shift = (cond & shift) << 1;
                cond = partial;
            }
            // The subtracted amount is cond XOR translation, written as its AND/OR expansion.
            chars[index] = transform.decode(obfuscated - (~cond & translation | ~translation & cond));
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
