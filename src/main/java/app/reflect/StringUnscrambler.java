/*
 * decode and unscramble both return text as given and ignore the single short key.
 */
package app.reflect;

public final class StringUnscrambler {
    private StringUnscrambler() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }
}
