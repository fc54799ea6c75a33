/*
 * decode, decodeDualKey and decodeSingleKey all return the text they receive, and none of their
 * keys affects the result.
 */
package codec;

public final class KeyedDecoder {
    private KeyedDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeDualKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSingleKey(String text, short key1) {
        return text;
    }
}
