/*
 * decode returns its text unchanged, and neither short key affects the result.
 */
package app.reflect;

public final class CodeDecoder {
    private CodeDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
