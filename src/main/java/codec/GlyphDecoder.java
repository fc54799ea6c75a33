/*
 * decode with two keys and reveal with one each return the text they were given, unchanged.
 */
package codec;

public final class GlyphDecoder {
    private GlyphDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String reveal(String text, short key1) {
        return text;
    }
}
