/*
 * decode returns its text argument unchanged and ignores both short keys.
 */
package codec;

public final class ArgumentMessageDecoder {
    private ArgumentMessageDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
