/*
 * All three methods, including the reversed and unpack forms, return the text argument unchanged;
 * the key pair is never read.
 */
package guard;

public final class PairDecoder {
    private PairDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeReversed(String text, short key1, short key2) {
        return text;
    }

    public static String unpackPair(String text, short key1, short key2) {
        return text;
    }
}
