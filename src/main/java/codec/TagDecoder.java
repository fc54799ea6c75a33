/*
 * decode and decodeWithStep each return their text argument unchanged, and the key and step are
 * never read.
 */
package codec;

public final class TagDecoder {
    private TagDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeWithStep(String text, short key1, short key2) {
        return text;
    }
}
