/*
 * Builds an MSCException with code -7 whose message is decoded character by character from two
 * shorts derived from RandomBits.intSeed().
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import codec.CharDecoder;
import app.reflect.CharReader;
import app.reflect.RandomBits;

public final class MscErrorOne extends MSCException {

    public MscErrorOne() {
        super(-7, buildMessage());
    }

    private static String buildMessage() {
        final int seedRandomA = RandomBits.intSeed();
        // Each key is a RandomBits.intSeed() value mixed bitwise with a constant and cut to a
        // short.
        final short combinedSeed = (short) (seedRandomA & ~-13798 | ~seedRandomA & ~13797);
        final int seedRandomB = RandomBits.intSeed();
        final short combinedContent = (short) ((seedRandomB | -3240) & (~seedRandomB | ~-3240));
        final String encodedContent = "";
        final int[] resultBuffer = new int [encodedContent.length()];
        final CharReader reader = new CharReader(encodedContent);
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextChar();
            final CharDecoder decoder = CharDecoder.select(codePoint);
            final int encodedValue = decoder.measure(codePoint);
            final int midvalue = combinedSeed + index;
            // The measured value is lowered by combinedSeed plus the position and raised by
            // combinedContent before CharDecoder maps it back; at index 3 the net shift is
            // combinedContent - combinedSeed - 3.
            final int reflectValue = encodedValue - midvalue + combinedContent;
            resultBuffer[index] = decoder.decode(reflectValue);
            index = index + 1;
        }
        // Only the filled part of the buffer becomes the string.
        return new String(resultBuffer, 0, index);
    }
}
