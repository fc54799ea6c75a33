/*
 * Returns the text argument as is; the key is not read.
 */
package obfuscation;

public final class OneKeyDecoder {
    private OneKeyDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
