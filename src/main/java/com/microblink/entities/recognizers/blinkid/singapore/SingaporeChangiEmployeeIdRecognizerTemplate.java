/*
 * Declares an otherwise empty class whose nested Result overrides only toString. It builds the
 * text by reading each character and reducing its code by a runtime-derived shift plus the
 * character's index.
 */
package com.microblink.entities.recognizers.blinkid.singapore;

import app.reflect.CharReader;
import app.reflect.MixRandom;
import app.reflect.Transform;

public class SingaporeChangiEmployeeIdRecognizerTemplate {
	public static class Result {
		@Override
		public String toString() {
			// the description is decoded at runtime
			short shift = (short) (MixRandom.value() ^ 0xffffbb58);
			int[] codePoints = new int["".length()];
			CharReader reader = new CharReader("");
			int count = 0;
			while (reader.hasNext()) {
				int current = reader.next();
				Transform transform = Transform.of(current);
				codePoints[count] = transform.fromCode(transform.toCode(current) - (shift + count));
				count++;
			}
			return new String(codePoints, 0, count);
		}
	}
}
