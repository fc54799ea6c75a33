/*
 * decode returns the input text untouched; neither short key changes the output.
 */
package codec;

public final class ConstantDecoder {
    private ConstantDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
