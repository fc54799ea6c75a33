/*
 * Both methods, with one key or two, return the text they are given unchanged.
 */
package obfuscation;

public final class TextCodec {
    private TextCodec() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1, short key2) {
        return text;
    }
}
