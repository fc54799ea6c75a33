/*
 * restore and reveal both return their text argument unchanged, whether given one key or two.
 */
package app.reflect;

public final class LabelCipher {
    private LabelCipher() {
    }

    public static String restore(String text, short key1) {
        return text;
    }

    public static String reveal(String text, short key1, short key2) {
        return text;
    }
}
