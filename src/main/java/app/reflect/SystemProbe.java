/*
 * Collects many decoding and decrypting string methods and three int accessors in a class with
 * only static members. Each string method returns its text argument unchanged, so a null text
 * gives null. Passing no key, one key or two keys never changes the result. probe, seed and value
 * all return 18449, so any one can replace another. The class has no fields, so call order never
 * matters.
 */
package app.reflect;

public final class SystemProbe {
    private SystemProbe() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    /**
     * The argument count decides between this overload and the one-key decode, but both return
     * text as passed.
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeName(String text, short key1) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1) {
        return text;
    }

    public static String decodeStepped(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1) {
        return text;
    }

    public static String decryptLabel(String text, short key1, short key2) {
        return text;
    }

    public static String decryptPair(String text, short key1, short key2) {
        return text;
    }

    public static String decryptString(String text, short key1, short key2) {
        return text;
    }

    /**
     * Returns the same constant as seed and value, and nothing is computed at run time.
     */
    public static int probe() {
        return 18449;
    }

    public static int seed() {
        return 18449;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }

    public static String unshift(String text, short key1, short key2) {
        return text;
    }

    public static int value() {
        return 18449;
    }
}
