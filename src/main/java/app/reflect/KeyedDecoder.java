/*
 * decode and decodeWithTwoKeys both return their text argument unchanged, whatever the keys.
 */
package app.reflect;

public final class KeyedDecoder {
    private KeyedDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, short key1, short key2) {
        return text;
    }
}
