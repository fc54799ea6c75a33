/*
 * decode returns its text argument untouched; the short key plays no part.
 */
package runtime;

public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
