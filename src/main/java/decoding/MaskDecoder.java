/*
 * Returns the text argument unchanged, whatever the two short keys hold.
 */
package decoding;

public final class MaskDecoder {
    private MaskDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
