/*
 * Returns the text argument exactly as given for any key1; a null text comes back as null.
 */
package decoder;

public final class ConstantDecoder {
    private ConstantDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
