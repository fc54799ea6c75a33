/*
 * rebuild returns its text argument unchanged and ignores both short keys.
 */
package app.reflect;

public final class WordCipher {
    private WordCipher() {
    }

    public static String rebuild(String text, short key1, short key2) {
        return text;
    }
}
