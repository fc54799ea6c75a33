/*
 * All six static methods return their text argument as passed, and the short keys are never read.
 * The two decode overloads differ only in key count, so the overload a call selects does not
 * change its result.
 */
package app.reflect;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSecondary(String text, short key1) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithStep(String text, short key1, short key2) {
        return text;
    }
}
