/*
 * Holds a nested Result whose toString decodes an encoded text one character at a time. The
 * per-position shift combines a KeyTable entry with two keys drawn from MixRandom, and the decoded
 * codes are built into the returned String.
 */
package com.microblink.entities.recognizers.blinkid.brunei;

import app.reflect.CharReader;
import decoder.KeyTable;
import app.reflect.MixRandom;
import app.reflect.Transform;

public class BruneiTemporaryResidencePermitBackRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            int seed = MixRandom.nextInt();
            short key = (short) (~-21643 & seed | ~seed & ~0x548a);
            int stepSeed = MixRandom.nextInt();
            short step = (short) (~-29368 & stepSeed | ~stepSeed & ~0x72b7);
            // Decodes the encoded text character by character using the key table.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int code = transform.toCode(ch);
                short[] table = KeyTable.values;
                // The table index wraps modulo its length, so positions past the end of the table
                // reuse entries from the start.
                short mask = table[index % table.length];
                // The XOR-carry loop adds key to itself, leaving doubled equal to twice the key.
                // For example, key 3 gives sum 0 with carry 6, then 6 with carry 0.
                int doubled = key;
                int carry = key;
                while (carry != 0) {
                    int sum = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = sum;
                }
                // Because + binds tighter than ^, this is mask ^ (2*key + index*step).
                int shift = mask ^ doubled + index * step;
                // (shift & code) + (shift | code) equals shift + code, so each character is moved
                // up by its position's shift.
                codes[index] = transform.fromCode((shift & code) + (shift | code));
                // Increments index by one with the same carry loop, so index ends as the count of
                // decoded characters passed to the String constructor.
                int increment = 1;
                while (increment != 0) {
                    int sum = index ^ increment;
                    increment = (index & increment) << 1;
                    index = sum;
                }
            }
            return new String(codes, 0, index);
        }
    }
}
