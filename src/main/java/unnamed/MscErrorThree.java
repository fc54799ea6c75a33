/*
 * Builds an MSCException with code -13 whose message is decoded from one short derived from
 * RandomBits.intSeed() and the cycled KeyTable.keys.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import codec.CharDecoder;
import app.reflect.CharReader;
import codec.KeyTable;
import app.reflect.RandomBits;

public final class MscErrorThree extends MSCException {

    public MscErrorThree() {
        super(-13, buildMessage());
    }

    private static String buildMessage() {
        final int seedRandom = RandomBits.intSeed();
        final short reflectValue =
            (short) (~-32728 & seedRandom | ~seedRandom & ~0x7fd7);
        final String encoded = "";
        final int[] decoded = new int [encoded.length()];
        final CharReader crypted = new CharReader(encoded);
        int index = 0;
        while (crypted.hasNext()) {
            final int actualValue = crypted.nextChar();
            final CharDecoder decoder = CharDecoder.select(actualValue);
            final int decodedValue = decoder.measure(actualValue);
            final short[] keys = KeyTable.keys;
            final short namedValue = keys[index % keys.length];
            final int decryptedValue = reflectValue + reflectValue + index;
            // For each character, (2*reflectValue + index) is XORed with the key at index modulo
            // the key count and then added to the measured value; with four keys, index 6 uses
            // keys[2].
            final int encryptedValue = (decryptedValue ^ namedValue) + decodedValue;
            decoded[index] = decoder.decode(encryptedValue);
            index = index + 1;
        }
        return new String(decoded, 0, index);
    }
}
