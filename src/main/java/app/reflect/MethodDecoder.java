/*
 * decode returns its text unchanged, and neither short key affects it.
 */
package app.reflect;

public final class MethodDecoder {
    private MethodDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
