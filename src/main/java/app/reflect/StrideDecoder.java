/*
 * decodePaired returns its text argument unchanged and ignores both short keys.
 */
package app.reflect;

public final class StrideDecoder {
    private StrideDecoder() {
    }

    public static String decodePaired(String text, short key1, short key2) {
        return text;
    }
}
