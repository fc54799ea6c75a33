package com.microblink.entities.recognizers.blinkid.germany;

import app.reflect.MixRandom;
import app.reflect.SystemProbe;

public class GermanyDlFrontRecognizerTemplate {
	public static class Result {
		// the text is decoded at runtime from an encoded string
		@Override
		public String toString() {
			short base = (short) (MixRandom.key() ^ 0xffffbc68);
			int key = MixRandom.key();
			return SystemProbe.decode("", base,
					(short) ((key | 0xffff9c1d) & (~key | ~-25571)));
		}
	}
}
