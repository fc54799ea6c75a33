/*
 * expand and resolve both return text unchanged, and their short keys have no effect.
 */
package app.reflect;

public final class SymbolCipher {
    private SymbolCipher() {
    }

    public static String expand(String text, short key1) {
        return text;
    }

    public static String resolve(String text, short key1, short key2) {
        return text;
    }
}
