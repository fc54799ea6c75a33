/*
 * render returns its text argument unchanged and ignores both short keys.
 */
package app.reflect;

public final class TokenCipher {
    private TokenCipher() {
    }

    public static String render(String text, short key1, short key2) {
        return text;
    }
}
