/*
 * decode gives back its input text, and the short key plays no part.
 */
package codec;

public final class MaskCipher {
    private MaskCipher() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
