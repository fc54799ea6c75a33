/*
 * The one-key and two-key decode overloads each return the text they receive unchanged.
 */
package strings;

public final class MessageDecoder {
    private MessageDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
