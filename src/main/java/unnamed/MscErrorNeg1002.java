/*
 * Creates an MSCException with code -1002. Its message is decoded from a literal using a key from
 * SeedVault's cached hash together with KeyTable entries chosen by position.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.CharReader;
import codec.KeyTable;
import app.reflect.SeedVault;
import app.reflect.Transform;

public final class MscErrorNeg1002 extends MSCException {
    public MscErrorNeg1002() {
        super(-1002, decodeMessage());
    }

    // Decodes the obfuscated message text.
    private static String decodeMessage() {
        int cached = SeedVault.getCachedHashCode();
        // 31715 is 0x7be3, so baseKey is cached XOR 0x7be3 in 16 bits.
        short baseKey = (short) ((cached | 0x7be3) & (~cached | ~31715));

        int[] chars = new int["".length()];
        CharReader it = new CharReader("");
        int index = 0;
        while (it.hasNext()) {
            final int codePoint = it.nextChar();
            final Transform transform = Transform.select(codePoint);
            final int payload = transform.measure(codePoint);
            final short[] keys = KeyTable.table;
            // Entries repeat every keys.length characters.
            final short table = keys[index % keys.length];
            // (a & b) + (a | b) equals a + b. With baseKey 6 and index 1 this gives 0 + 7 = 7.
            int st = (baseKey & index) + (baseKey | index);
            // Subtracts st XOR the table entry from the measured value before decoding.
            chars[index] = transform.decode(payload - (~st & table | ~table & st));
            int increment = 1;
            // Adds 1 to index by carry propagation. Index ends as the number of characters.
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        return new String(chars, 0, index);
    }
}
