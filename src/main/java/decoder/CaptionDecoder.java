/*
 * decode returns the text unchanged and ignores the key.
 */
package decoder;

public final class CaptionDecoder {
    private CaptionDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
