/*
 * All three static string methods return their text argument as passed, without reading the short
 * key.
 */
package app.reflect;

public final class SaltDecoder {
    private SaltDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeMixed(String text, short key1) {
        return text;
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }
}
