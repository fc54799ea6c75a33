/*
 * decode returns its text argument unchanged, and the short key has no effect.
 */
package app.reflect;

public final class CipherText {
    private CipherText() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
