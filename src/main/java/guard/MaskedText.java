/*
 * Returns the text unchanged; neither key affects the result.
 */
package guard;

public final class MaskedText {
    private MaskedText() {
    }

    public static String reveal(String text, short key1, short key2) {
        return text;
    }
}
