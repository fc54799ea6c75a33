/*
 * decode returns the supplied text untouched, whatever key is given.
 */
package codec;

public final class MrzMessageDecoder {
    private MrzMessageDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
