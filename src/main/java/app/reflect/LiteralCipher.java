/*
 * translate and unpack both return their text argument unchanged, whatever the key.
 */
package app.reflect;

public final class LiteralCipher {
    private LiteralCipher() {
    }

    public static String translate(String text, short key1) {
        return text;
    }

    public static String unpack(String text, short key1) {
        return text;
    }
}
