/*
 * Static-only holder whose decode returns the given text as is, for any key.
 */
package textcodec;

public final class WordCipher {
    private WordCipher() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
