/*
 * Groups string methods and two int accessors in a class that cannot be instantiated. Every string
 * method returns its text argument unchanged, whatever its name or number of keys, so a null text
 * yields null and the short keys have no effect. appLevelSeed and key both return 19557, so
 * callers can use either one.
 */
package app.reflect;

public final class SecurityUtils {
    /**
     * The private constructor blocks instances, so every member is reached statically.
     */
    private SecurityUtils() {
    }

    public static int appLevelSeed() {
        return 19557;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    /**
     * This overload is chosen when two shorts are passed, but it returns the same result as the
     * one-key decode.
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeChars(String text, short key1) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMessage(String text, short key1) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeName(String text, short key1) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }

    public static String decodeWithMask(String text, short key1, short key2) {
        return text;
    }

    public static String decryptString(String text, short key1, short key2) {
        return text;
    }

    public static int key() {
        return 19557;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }
}
