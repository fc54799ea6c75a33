/*
 * All three methods return the text argument unchanged, whether they take one key or two.
 */
package guard;

public final class TokenDecoder {
    private TokenDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStepped(String text, short key1) {
        return text;
    }
}
