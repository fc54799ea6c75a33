/*
 * The static methods decode, decodePaired and decodeWithKeys each return their text argument
 * unchanged.
 */
package app.reflect;

public final class MaskDecoder {
    private MaskDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    /**
     * decodePaired and decodeWithKeys share a signature and give identical results, e.g. "ab" in
     * gives "ab" out.
     */
    public static String decodePaired(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }
}
