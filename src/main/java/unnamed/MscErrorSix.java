/*
 * Builds an MSCException with code -2 whose message is decoded character by character. The
 * decoding uses two shorts from MersenneRandom.computeSeed() together with the shared
 * KeyTable.keys array.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import codec.CharDecoder;
import app.reflect.CharReader;
import codec.KeyTable;
import app.reflect.MersenneRandom;

public final class MscErrorSix extends MSCException {

    public MscErrorSix() {
        super(-2, buildMessage());
    }

    private static String buildMessage() {
        final short headerSignature = (short) (MersenneRandom.computeSeed() ^ 0xffffaaf4);
        final int seed = MersenneRandom.computeSeed();
        final short headerLength    = (short) (~-14168 & seed | ~seed & ~0x3757);
        final String encodedContent = "";
        final int[] resultBuffer = new int [encodedContent.length()];
        final CharReader reader = new CharReader(encodedContent);
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextChar();
            final CharDecoder decoder = CharDecoder.select(codePoint);
            final int encodedValue = decoder.measure(codePoint);
            final short[] keys = KeyTable.keys;
            // Keys repeat cyclically: with four keys, index 5 uses keys[1].
            final short contextValue = keys[index % keys.length];
            final int midvalue = headerSignature + headerSignature + index * headerLength;
            // The shift for each character is its key XOR (2*headerSignature +
            // index*headerLength); it is added to the value measured by the character's
            // CharDecoder, which then maps the sum back.
            final int reflectValue = contextValue ^ midvalue;
            final int position = encodedValue + reflectValue;
            resultBuffer[index] = decoder.decode(position);
            index = index + 1;
        }
        // Only the filled part of the buffer becomes the string.
        return new String(resultBuffer, 0, index);
    }
}
