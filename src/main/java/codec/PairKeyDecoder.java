/*
 * decode returns its input text, and the key pair does not affect it.
 */
package codec;

public final class PairKeyDecoder {
    private PairKeyDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
