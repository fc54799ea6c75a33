/*
 * decode returns its text argument untouched; the short key plays no part.
 */
package protect;

public final class ShortCipher {
    private ShortCipher() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
