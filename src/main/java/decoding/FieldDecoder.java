/*
 * Both methods return the text argument unchanged, whatever either short key holds.
 */
package decoding;

public final class FieldDecoder {
    private FieldDecoder() {
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }
}
