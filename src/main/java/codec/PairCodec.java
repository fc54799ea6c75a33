/*
 * decodeString and decodeWithKey both return their text argument as given and ignore the two keys.
 */
package codec;

public final class PairCodec {
    private PairCodec() {
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }
}
