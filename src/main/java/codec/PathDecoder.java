/*
 * decodeAlternate and decodePair each hand back the given text unchanged, whatever keys are
 * passed.
 */
package codec;

public final class PathDecoder {
    private PathDecoder() {
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }
}
