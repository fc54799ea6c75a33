/*
 * All three methods, including both decode overloads, return the text argument unchanged; keys
 * never alter it.
 */
package guard;

public final class LiteralDecoder {
    private LiteralDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }
}
