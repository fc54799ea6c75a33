/*
 * unmask returns its text argument unchanged, and neither short key alters the result.
 */
package cipher;

public final class StringMask {
    private StringMask() {
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }
}
