/*
 * decode returns its text argument unchanged, and the key has no effect.
 */
package app.reflect;

public final class OffsetDecoder {
    private OffsetDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
