/*
 * Static text helpers under many names and overloads, each taking a text and one or two short
 * keys. Every one returns the text argument itself, unchanged, so no key value alters the output.
 * The class holds no state, so calls need no order and may come from any thread. A null text comes
 * back as null, and an empty text as the same empty string.
 */
package app.reflect;

public final class AppUtils {
    /**
     * The private constructor keeps the class from being instantiated, so it is used only through
     * its static methods.
     */
    private AppUtils() {
    }

    /**
     * The overloads differ only in the number of keys, and both return the same reference they
     * were given, e.g. decode(s, (short) 5) == s.
     */
    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMasked(String text, short key1) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTextFromShort(String text, short key1) {
        return text;
    }

    public static String decodeTextWithKey(String text, short key1) {
        return text;
    }

    public static String decodeTextWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithTable(String text, short key1) {
        return text;
    }

    /**
     * decrypt also returns its argument as is, so its output cannot be told apart from its input.
     */
    public static String decrypt(String text, short key1, short key2) {
        return text;
    }

    public static String resolveToken(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }
}
