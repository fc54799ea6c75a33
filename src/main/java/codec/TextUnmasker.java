/*
 * decode returns the input text, and both keys are left unread.
 */
package codec;

public final class TextUnmasker {
    private TextUnmasker() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
