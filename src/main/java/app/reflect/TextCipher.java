/*
 * decipher, recover and unscramble each return text unchanged, and their one or two short keys are
 * unused.
 */
package app.reflect;

public final class TextCipher {
    private TextCipher() {
    }

    public static String decipher(String text, short key1, short key2) {
        return text;
    }

    public static String recover(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }
}
