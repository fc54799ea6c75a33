/*
 * Builds an MSCException with code -1 and computes its message during construction. decodeMessage
 * derives a 16-bit key from SeedVault's cached hash. It then walks the characters of a literal,
 * measures each through its selected Transform, adds a position-dependent shift and decodes the
 * sum.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.CharReader;
import app.reflect.SeedVault;
import app.reflect.Transform;

public final class MscErrorNeg1 extends MSCException {

    public MscErrorNeg1() {
        super(-1, decodeMessage());
    }

    // Decodes the obfuscated message text.
    private static String decodeMessage() {
        int marker = SeedVault.getCachedHashCode();
        // Because 31886 is 0x7c8e, the expression equals marker XOR 0x7c8e. The short cast keeps
        // the low 16 bits.
        short ctrl = (short) (~31886 & marker | ~marker & 0x7c8e);

        int[] chars = new int["".length()];
        CharReader it = new CharReader("");
        int index = 0;
        while (it.hasNext()) {
            final int ch = it.nextChar();
            final Transform transform = Transform.select(ch);
            final int normalized = transform.measure(ch);
            // carry-propagating addition
            int base = ctrl;
            // The loop adds ctrl to itself. For example, ctrl 3 gives partial 0 with carry 6, then
            // 6 with carry 0, so the result is 6.
            int carry = ctrl;
            while (carry != 0) {
                int partial = base ^ carry;
                carry = (base & carry) << 1;
                base = partial;
            }
            // (base & index) + (base | index) equals base + index. So each measured value grows by
            // twice ctrl plus its position: base 6 at index 1 adds 7.
            chars[index] = transform.decode((base & index) + (base | index) + normalized);
            int increment = 1;
            // Adds 1 to index by carry propagation, so index 3 becomes 4. Afterwards index equals
            // the count of characters written.
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        return new String(chars, 0, index);
    }
}
