/*
 * Creates an MSCException with code -1001. Its message is decoded from a literal with two 16-bit
 * keys taken from successive RandomBits seeds.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.CharReader;
import app.reflect.RandomBits;
import app.reflect.Transform;

public final class MscErrorNeg1001 extends MSCException {
    public MscErrorNeg1001() {
        super(-1001, decodeMessage());
    }

    // Decodes the obfuscated message text.
    private static String decodeMessage() {
        int rand = RandomBits.intSeed();
        // Each key is the seed XOR a constant: -2581 is 0xfffff5eb and -13376 is 0xffffcbc0.
        short keyMask = (short) ((rand | 0xfffff5eb) & (~rand | ~-2581));
        rand = RandomBits.intSeed();
        short offset = (short) ((rand | 0xffffcbc0) & (~rand | ~-13376));

        int[] chars = new int["".length()];
        CharReader it = new CharReader("");
        int index = 0;
        while (it.hasNext()) {
            final int valueBase = it.nextChar();
            final Transform transform = Transform.select(valueBase);
            // * binds tighter than ^, so the shift is (index * offset) XOR keyMask. Index 2 with
            // offset 5 gives 10 XOR keyMask.
            chars[index] = transform.decode(transform.measure(valueBase) - (index * offset ^ keyMask));
            index++;
        }
        return new String(chars, 0, index);
    }
}
