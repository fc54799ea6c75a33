/*
 * decode returns the text it receives; the short key is never read.
 */
package protect;

public final class TextUnscrambler {
    private TextUnscrambler() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
