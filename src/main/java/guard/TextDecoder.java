/*
 * Each of the eight methods returns its text argument exactly as passed, without any processing.
 */
package guard;

public final class TextDecoder {
    private TextDecoder() {
    }

    /**
     * The single-key methods ignore the key entirely, so every key value yields the same string,
     * and null text comes back as null.
     */
    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeAlternate(String text, short key1) {
        return text;
    }

    public static String decodeMasked(String text, short key1) {
        return text;
    }

    /**
     * The two-key methods behave the same way, reading neither key.
     */
    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }

    public static String decodeSingle(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String unmaskPair(String text, short key1, short key2) {
        return text;
    }
}
