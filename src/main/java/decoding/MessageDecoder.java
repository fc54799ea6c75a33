/*
 * Provides three one-key static methods, each returning its text argument unchanged, so a null
 * text comes back as null and the key is never applied.
 */
package decoding;

public final class MessageDecoder {
    private MessageDecoder() {
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }

    public static String unshift(String text, short key1) {
        return text;
    }
}
