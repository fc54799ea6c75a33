/*
 * decode returns its text argument unchanged; both keys are ignored.
 */
package protect;

public final class TextCipher {
    private TextCipher() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
