/*
 * All four methods return their text argument unchanged, so decipher with one key and decode with
 * two keys yield the same string.
 */
package app.reflect;

public final class TextCodec {
    private TextCodec() {
    }

    public static String decipher(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }
}
