/*
 * decodeWithKey and decodeWithKeys both return text as given and ignore every key.
 */
package cipher;

public final class StringCipher {
    private StringCipher() {
    }

    public static String decodeWithKey(String text, short key1) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }
}
