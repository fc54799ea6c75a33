/*
 * Returns the text argument exactly as given for any key1.
 */
package decoder;

public final class LiteralDecoder {
    private LiteralDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
