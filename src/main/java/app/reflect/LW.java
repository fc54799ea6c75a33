/*
 * Qz, gz and tz each return their text argument unchanged, and the keys have no effect.
 */
package app.reflect;

public final class LW {
    private LW() {
    }

    public static String Qz(String text, short key1) {
        return text;
    }

    /**
     * The int overload lets an int key bind without a cast, and the result is the same.
     */
    public static String Qz(String text, int key1) {
        return text;
    }

    public static String gz(String text, short key1) {
        return text;
    }

    public static String tz(String text, short key1, short key2) {
        return text;
    }
}
