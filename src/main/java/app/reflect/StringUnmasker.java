/*
 * unmask returns its text argument unchanged, and neither short key alters the result.
 */
package app.reflect;

public final class StringUnmasker {
    private StringUnmasker() {
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }
}
