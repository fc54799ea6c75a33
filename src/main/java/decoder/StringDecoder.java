/*
 * Groups six static methods, overloaded by one or two short keys, and every one returns its text
 * argument as passed, so the result depends only on the text and never on the keys or on which
 * method is called.
 */
package decoder;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    /**
     * With two overloads named decode, the number of short arguments picks the method, and int
     * literals need (short) casts, since invocation conversion does not narrow them.
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithMask(String text, short key1, short key2) {
        return text;
    }
}
