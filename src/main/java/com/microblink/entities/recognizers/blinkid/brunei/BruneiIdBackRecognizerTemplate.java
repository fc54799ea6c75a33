/*
 * Builds the text returned by the nested Result's toString by reading characters one at a time,
 * shifting each by an offset that grows with its position, and joining them into a string.
 */
package com.microblink.entities.recognizers.blinkid.brunei;

import app.reflect.CharReader;
import app.reflect.RandomBits;
import app.reflect.Transform;

public class BruneiIdBackRecognizerTemplate {

	public static class Result {

		@Override
		public String toString() {
		    int seed = RandomBits.intSeed();
		    short mask = (short) (~-15637 & seed | ~seed & ~0x3d14);
		    int[] chars = new int["".length()];
		    CharReader reader = new CharReader("");
		    int index = 0;
		    while (reader.hasNext()) {
		        int value = reader.nextChar();
		        Transform transform = Transform.select(value);
		        int decoded = transform.measure(value);
		        // Equals three times mask, since (mask & mask) and (mask | mask) are both mask; a
		        // mask of 2 gives 6.
		        int add = (mask & mask) + (mask | mask) + mask;
		        int junk = index;
		        // Adds index into add through bitwise carries, so the offset is 3 * mask + index;
		        // a mask of 2 at index 4 gives 10.
		        while (junk != 0) {
		            int sum = add ^ junk;
		            junk = (add & junk) << 1;
		            add = sum;
		        }
		        chars[index] = transform.decode(add + decoded);
		        // Increments index by one, since (i & 1) + (i | 1) equals i + 1, so index also
		        // counts the filled entries passed to the String constructor.
		        index = (index & 1) + (index | 1);
		    }
		    return new String(chars, 0, index);
		}
		
	}
}
