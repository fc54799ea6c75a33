/*
 * Both static methods return their text argument unchanged, whatever the one or two keys.
 */
package app.reflect;

public final class CipherDecoder {
    private CipherDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }
}
