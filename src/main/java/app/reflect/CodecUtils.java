/*
 * Static text helpers under many names and overloads. Each one returns the text argument it
 * receives, unchanged, so the key arguments never affect the result. The class keeps no state, so
 * call order does not matter.
 */
package app.reflect;

public final class CodecUtils {
    /**
     * The private constructor prevents instances, so the class is used only through its static
     * methods.
     */
    private CodecUtils() {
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

    public static String decodeLabel(String text, short key1) {
        return text;
    }

    public static String decodeLabel(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeLongArray returns the input String, not an array.
     */
    public static String decodeLongArray(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeName(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStepped(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1) {
        return text;
    }

    /**
     * This overload takes an int key rather than a short, so a call with an int argument binds
     * here without a cast, and the result is still the text itself.
     */
    public static String decodeWithKey(String text, int key1) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1) {
        return text;
    }

    /**
     * getOffset computes no offset and gives back its text, e.g. getOffset("ab", (short) 2)
     * returns "ab".
     */
    public static String getOffset(String text, short key1) {
        return text;
    }

    public static String obfuscateStrings(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }
}
