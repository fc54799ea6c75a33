/*
 * descramble returns its text argument unchanged, and neither short key alters the result.
 */
package app.reflect;

public final class StringDescrambler {
    private StringDescrambler() {
    }

    public static String descramble(String text, short key1, short key2) {
        return text;
    }
}
