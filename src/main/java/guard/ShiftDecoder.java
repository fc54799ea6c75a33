/*
 * All three methods return the text argument unchanged, whether they take one key or two; null
 * text comes back as null.
 */
package guard;

public final class ShiftDecoder {
    private ShiftDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String unshift(String text, short key1) {
        return text;
    }

    public static String unshiftPair(String text, short key1, short key2) {
        return text;
    }
}
