/*
 * unmask returns the given text unchanged and ignores its key.
 */
package codec;

public final class StringMask {
    private StringMask() {
    }

    public static String unmask(String text, short key1) {
        return text;
    }
}
