/*
 * Both decode overloads and decodeWithPair return the given text unchanged; the overloads differ
 * only in key count, and no key is read.
 */
package codec;

public final class PairDecoder {
    private PairDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithPair(String text, short key1, short key2) {
        return text;
    }
}
