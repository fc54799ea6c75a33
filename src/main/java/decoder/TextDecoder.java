/*
 * Offers six static methods, overloaded by one or two short keys, and each returns its text
 * argument unchanged, so swapping one call for another leaves the output the same.
 */
package decoder;

public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    /**
     * The arity picks between the decode overloads, and key arguments must be shorts, since an int
     * literal is not narrowed to short in a method call.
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

    public static String decodeWithSeed(String text, short key1) {
        return text;
    }
}
