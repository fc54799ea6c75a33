/*
 * decode returns its text argument unchanged and ignores both short keys.
 */
package app.reflect;

public final class TypeDecoder {
    private TypeDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
