/*
 * Creates an MSCException with code -4. Its message is decoded with two 16-bit keys from
 * successive RandomSource values, using only AND/OR identities for the additions.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.CharReader;
import app.reflect.RandomSource;
import app.reflect.Transform;

public final class MscErrorNeg4 extends MSCException {
    public MscErrorNeg4() {
        super(-4, decodeMessage());
    }

    // Decodes the obfuscated message text.
    private static String decodeMessage() {
        int key = RandomSource.nextInt();
        // 31850 is 0x7c6a, so dynamicShift is key XOR 0x7c6a. keyOffset XORs a fresh value with
        // 0x6d9f.
        short dynamicShift = (short)((key | 0x7c6a) & (~key | ~31850));
        short keyOffset = (short)(RandomSource.nextInt() ^ 0x6d9f);

        int[] chars = new int["".length()];
        CharReader it = new CharReader("");
        int index = 0;
        while (it.hasNext()) {
            final int chr = it.nextChar();
            final Transform transform = Transform.select(chr);
            final int mapped = transform.measure(chr);
            // * binds tighter than ^, so the term is (index * keyOffset) XOR dynamicShift.
            int decoded = index * keyOffset ^ dynamicShift;
            // (a & b) + (a | b) equals a + b, so the term is added to the measured value.
            chars[index] = transform.decode((decoded & mapped) + (decoded | mapped));
            // The same identity adds one. Index 4 gives 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }
        return new String(chars, 0, index);
    }
}
