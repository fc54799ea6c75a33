/*
 * Defines a result template whose text form is produced by AppUtils.decodeText.
 */
package com.microblink.entities.recognizers.blinkid.sweden;

import app.reflect.AppUtils;
import app.reflect.RandomSeeds;

public class SwedenDlFrontRecognizerTemplate {
	/**
	 * Describes extended result of {@link SwedenDlFrontRecognizer}.
	 */
	public static class Result {
		@Override
		public String toString() {
			// Key is the cached hash XORed with a fixed mask, then cut to 16 bits.
			return AppUtils.decodeText("", (short) (RandomSeeds.getCachedHash() ^ 0xffff8953));
		}
	}
}
