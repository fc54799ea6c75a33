/*
 * Returns the text argument unchanged, whatever the two short keys hold.
 */
package decoder;

public final class SuffixDecoder {
    private SuffixDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
