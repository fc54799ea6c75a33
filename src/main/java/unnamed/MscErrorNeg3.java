/*
 * Creates an MSCException with code -3. Its message is decoded from a literal with one key from
 * RandomSource and a shift that grows by one per character.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.CharReader;
import app.reflect.RandomSource;
import app.reflect.Transform;

public final class MscErrorNeg3 extends MSCException {
    public MscErrorNeg3() {
        super(-3, decodeMessage());
    }

    // Decodes the obfuscated message text.
    private static String decodeMessage() {
        int marker = RandomSource.nextInt();
        // 29343 is 0x729f, so keyPart is marker XOR 0x729f in 16 bits.
        short keyPart = (short) ((marker | 0x729f) & (~marker | ~29343));

        int[] chars = new int["".length()];
        CharReader it = new CharReader("");
        int index = 0;
        while (it.hasNext()) {
            final int codeUnit = it.nextChar();
            final Transform transform = Transform.select(codeUnit);
            // Each value loses keyPart plus its position. With keyPart 10, the character at index
            // 2 is reduced by 12.
            chars[index] = transform.decode(transform.measure(codeUnit) - (keyPart + index));
            index++;
        }
        return new String(chars, 0, index);
    }
}
