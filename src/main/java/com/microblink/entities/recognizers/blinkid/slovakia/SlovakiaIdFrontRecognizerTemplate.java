/*
 * Builds Result's text by shifting each code point of a literal by keys drawn from MersenneRandom,
 * with Transform mapping code points to values and back.
 */
package com.microblink.entities.recognizers.blinkid.slovakia;

import app.reflect.CharReader;
import app.reflect.Transform;
import app.reflect.MersenneRandom;

public class SlovakiaIdFrontRecognizerTemplate {


	public static class Result {

		@Override
		public String toString() {
			short base = (short) (MersenneRandom.nextKey() ^ 0xffff9462);
			int key = MersenneRandom.nextKey();
			// The mask expression equals key XOR 0xffffc685, truncated to 16 bits.
			short offset = (short) ((key | 0xffffc685) & (~key | ~-14715));
			int[] codePoints = new int[""
					.length()];
			CharReader reader = new CharReader("");
			int index = 0;
			// Shifts each code point by the base, its index and the offset, adding with XOR and carry.
			while (reader.hasNext()) {
				int codePoint = reader.nextCodePoint();
				Transform transform = Transform.forCodePoint(codePoint);
				int value = transform.toValue(codePoint);
				// This equals base + index; for base 5 and index 3, it is 1 + 7 = 8.
				int sum = (base & index) + (base | index);
				while (value != 0) {
					int partial = sum ^ value;
					value = (sum & value) << 1;
					sum = partial;
				}
				int carry = offset;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				codePoints[index] = transform.fromValue(sum);
				index++;
			}
			// Only the first index slots were written, so the string stops there.
			return new String(codePoints, 0, index);
		}
	}
}
