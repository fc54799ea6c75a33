/*
 * decode returns its input text as given, and both key arguments go unread.
 */
package codec;

public final class KeyCipher {
    private KeyCipher() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
