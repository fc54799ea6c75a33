/*
 * Static String helpers under many names and overloads. Each returns the text it receives,
 * unchanged, and keeps no state, so results depend on nothing but that argument.
 */
package app.reflect;

public final class ReflectiveCipherHelper {
    /**
     * The private constructor blocks instances, so the class is used only through its static
     * methods.
     */
    private ReflectiveCipherHelper() {
    }

    /**
     * A null text comes back as null and an empty text as the same empty string, and nothing is
     * thrown.
     */
    public static String decipher(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlt(String text, short key1) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMasked(String text, short key1) {
        return text;
    }

    public static String decodeMessage(String text, short key1) {
        return text;
    }

    public static String decodeMixed(String text, short key1) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }

    /**
     * decodeShifted has a short and an int overload: an int key binds to the int one without a
     * cast, a short key to the short one, and both return the text.
     */
    public static String decodeShifted(String text, int key1) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1) {
        return text;
    }

    /**
     * decrypt with one or two keys and decryptString give identical output, e.g. decrypt("x",
     * (short) 1, (short) 2) is "x".
     */
    public static String decrypt(String text, short key1) {
        return text;
    }

    public static String decrypt(String text, short key1, short key2) {
        return text;
    }

    public static String decryptString(String text, short key1) {
        return text;
    }

    public static String reveal(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }

    public static String unscrambleChars(String text, short key1) {
        return text;
    }

    public static String unscrambleShifted(String text, short key1) {
        return text;
    }

    public static String unscrambleString(String text, short key1) {
        return text;
    }

    public static String unscrambleText(String text, short key1) {
        return text;
    }
}
