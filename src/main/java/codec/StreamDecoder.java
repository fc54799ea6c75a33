/*
 * decode with two keys and reveal with one both return the given text unchanged.
 */
package codec;

public final class StreamDecoder {
    private StreamDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String reveal(String text, short key1) {
        return text;
    }
}
