/*
 * decode returns its text argument as is, and the key is unused.
 */
package codec;

public final class ResultTextDecoder {
    private ResultTextDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
