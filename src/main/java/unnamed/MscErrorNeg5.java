/*
 * Creates an MSCException with code -5. decodeMessage reads StateMixer's cached hash twice to make
 * two keys. For each character it builds a shift from both keys, the position and a KeyTable
 * entry, then adds the measured value to that shift before decoding. Every addition is done with
 * carry loops.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.CharReader;
import codec.KeyTable;
import app.reflect.StateMixer;
import app.reflect.Transform;

public final class MscErrorNeg5 extends MSCException {
    public MscErrorNeg5() {
        super(-5, decodeMessage());
    }

    // Decodes the obfuscated message text.
    private static String decodeMessage() {
        // Each key is the hash XOR its own constant, kept to 16 bits.
        short key = (short)(StateMixer.getCachedHashCode() ^ 0x7a40);
        short offset = (short)(StateMixer.getCachedHashCode() ^ 0x23b1);

        int[] chars = new int["".length()];
        final CharReader it = new CharReader("");
        int index = 0;
        while (it.hasNext()) {
            final int ch = it.nextChar();
            final Transform transform = Transform.select(ch);
            int newCh = transform.measure(ch);
            final short[] table = KeyTable.table;
            final short baseShift = table[index % table.length];
            // carry-propagating addition
            int sum = key;
            int carry = key;
            // The loop doubles key. For example, key 5 ends as 10.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Next, index * offset is added to sum the same way.
            int step = index * offset;
            while (step != 0) {
                int partial = sum ^ step;
                step = (sum & step) << 1;
                sum = partial;
            }
            // This is sum XOR baseShift in AND/OR form.
            int finalShift = ~sum & baseShift | ~baseShift & sum;
            // Adds newCh into finalShift. The value decoded is the measured value plus (2 * key +
            // index * offset) XOR the table entry.
            while (newCh != 0) {
                int partial = finalShift ^ newCh;
                newCh = (finalShift & newCh) << 1;
                finalShift = partial;
            }
            chars[index] = transform.decode(finalShift);
            index++;
        }
        return new String(chars, 0, index);
    }
}
