/*
 * decode and decodeAlternate both return their text argument unchanged, whatever the two keys.
 */
package app.reflect;

public final class PairKeyDecoder {
    private PairKeyDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }
}
