/*
 * decodeStringFast and xorCodec both return the input text unchanged; no XOR or key is applied.
 */
package codec;

public final class XorStream {
    private XorStream() {
    }

    public static String decodeStringFast(String text, short key1, short key2) {
        return text;
    }

    public static String xorCodec(String text, short key1) {
        return text;
    }
}
