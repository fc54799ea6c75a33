/*
 * Returns the text argument unchanged, whatever the two short keys hold.
 */
package decoder;

public final class StringCodec {
    private StringCodec() {
    }

    public static String decodeWithStaticKey(String text, short key1, short key2) {
        return text;
    }
}
