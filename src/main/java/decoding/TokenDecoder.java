/*
 * Both methods, with one key or two, return the text argument unchanged.
 */
package decoding;

public final class TokenDecoder {
    private TokenDecoder() {
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String unmaskPair(String text, short key1, short key2) {
        return text;
    }
}
