/*
 * decode returns its text argument untouched; the short key plays no part.
 */
package strings;

public final class LabelDecoder {
    private LabelDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
