/*
 * unmix returns its text argument as is, and neither key is read.
 */
package codec;

public final class StringMixer {
    private StringMixer() {
    }

    public static String unmix(String text, short key1, short key2) {
        return text;
    }
}
