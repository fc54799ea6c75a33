/*
 * decode and decodeKeyed both return their text argument unchanged, whatever the keys.
 */
package app.reflect;

public final class NetUtils {
    private NetUtils() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }
}
