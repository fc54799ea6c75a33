/*
 * decodeName returns the text it receives, and the key is not read.
 */
package codec;

public final class NameCodec {
    private NameCodec() {
    }

    public static String decodeName(String text, short key1) {
        return text;
    }
}
