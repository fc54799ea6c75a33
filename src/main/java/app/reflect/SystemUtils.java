/*
 * Groups string methods and one int accessor in a class that cannot be instantiated. Every string
 * method returns text as passed and ignores its keys, so decryptString gives the same output with
 * one key or two. getPackageVersion returns the constant 19816 and computes nothing at run time.
 */
package app.reflect;

public final class SystemUtils {
    private SystemUtils() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decryptPair(String text, short key1, short key2) {
        return text;
    }

    /**
     * A call with one short selects this overload over the two-key one, and the result is the same
     * either way.
     */
    public static String decryptString(String text, short key1) {
        return text;
    }

    public static String decryptString(String text, short key1, short key2) {
        return text;
    }

    public static String decryptStringPair(String text, short key1, short key2) {
        return text;
    }

    public static String decryptText(String text, short key1, short key2) {
        return text;
    }

    public static int getPackageVersion() {
        return 19816;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }
}
