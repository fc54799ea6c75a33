/*
 * Offers three static entry points that each take a text and one short key and return the text
 * unchanged, so any of them gives the same result for the same text.
 */
package decoder;

public final class KeyDecoder {
    private KeyDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeWithKey(String text, short key1) {
        return text;
    }

    public static String decodeWithSeed(String text, short key1) {
        return text;
    }
}
