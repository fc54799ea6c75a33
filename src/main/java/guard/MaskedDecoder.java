/*
 * Returns the text argument as is; the key is not read.
 */
package guard;

public final class MaskedDecoder {
    private MaskedDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
