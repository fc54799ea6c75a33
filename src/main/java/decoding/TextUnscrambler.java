/*
 * Returns the text argument unchanged, whatever the two short keys hold.
 */
package decoding;

public final class TextUnscrambler {
    private TextUnscrambler() {
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }
}
