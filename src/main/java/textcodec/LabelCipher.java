/*
 * decode, unmask and the two-key reveal each return their text argument unchanged; the keys never
 * affect the output.
 */
package textcodec;

public final class LabelCipher {
    private LabelCipher() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String reveal(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }
}
