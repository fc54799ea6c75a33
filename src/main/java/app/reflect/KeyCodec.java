/*
 * decode and unmask both return their text unchanged, whether given one key or two.
 */
package app.reflect;

public final class KeyCodec {
    private KeyCodec() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }
}
