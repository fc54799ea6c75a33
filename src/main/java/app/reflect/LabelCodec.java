/*
 * decode and unmask both return their text unchanged, whatever the keys.
 */
package app.reflect;

public final class LabelCodec {
    private LabelCodec() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }
}
