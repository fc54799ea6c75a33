/*
 * decode and decodeMessage each return the text unchanged, and the two keys go unused.
 */
package codec;

public final class DualKeyDecoder {
    private DualKeyDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMessage(String text, short key1, short key2) {
        return text;
    }
}
