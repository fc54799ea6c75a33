/*
 * decode and decodePair return the given text unchanged; neither the single key nor the pair is
 * used.
 */
package codec;

public final class MixedDecoder {
    private MixedDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }
}
