/*
 * Returns the text argument as is; the key is not read.
 */
package guard;

public final class SplitDecoder {
    private SplitDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
