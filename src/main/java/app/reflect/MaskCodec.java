/*
 * decipher and unmask both return their text argument unchanged, whatever the key.
 */
package app.reflect;

public final class MaskCodec {
    private MaskCodec() {
    }

    public static String decipher(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }
}
