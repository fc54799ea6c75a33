/*
 * Returns the text unchanged; neither key affects the result.
 */
package guard;

public final class MessageCipher {
    private MessageCipher() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
