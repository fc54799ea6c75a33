/*
 * decodeWithKey and decodeWithKeys both return the given text as is; no table lookup or key is
 * involved.
 */
package codec;

public final class TableDecoder {
    private TableDecoder() {
    }

    public static String decodeWithKey(String text, short key1) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }
}
