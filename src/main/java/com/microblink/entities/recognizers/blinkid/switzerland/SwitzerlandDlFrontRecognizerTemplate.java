/*
 * A nested Result whose toString builds its text by passing each character of a string literal
 * through a per-character Transform, keyed by SeedVault.seed() XORed with a constant.
 */
package com.microblink.entities.recognizers.blinkid.switzerland;

import app.reflect.CharReader;
import app.reflect.SeedVault;
import app.reflect.Transform;

public class SwitzerlandDlFrontRecognizerTemplate {
	public static class Result {
		@Override
		public String toString() {
			// decodes the obfuscated string representation
			short key = (short) ( SeedVault.seed() ^ 0x57e2 );
			int[] decoded = new int["".length()];
			CharReader reader = new CharReader( "" );
			int index = 0;
			while ( reader.hasNext() ) {
				int ch = reader.next();
				Transform transform = Transform.forChar( ch );
				int value = transform.decode( ch );
				// The key is added twice together with the position, rather than XORed with it.
				decoded[index] = transform.encode( key + key + index + value );
				index++;
			}
			return new String( decoded, 0, index );
		}
	}
}
