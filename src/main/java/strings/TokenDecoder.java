/*
 * decode and decodeShifted both return their text as given; the key changes nothing.
 */
package strings;

public final class TokenDecoder {
    private TokenDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }
}
