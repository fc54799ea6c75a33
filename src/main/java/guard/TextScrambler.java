/*
 * Both methods return the text argument unchanged, whether given one key or two.
 */
package guard;

public final class TextScrambler {
    private TextScrambler() {
    }

    public static String decodeName(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }
}
