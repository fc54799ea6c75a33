/*
 * All three methods return the text argument unchanged; the key is never read, so null text comes
 * back as null.
 */
package obfuscation;

public final class LabelCodec {
    private LabelCodec() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }
}
