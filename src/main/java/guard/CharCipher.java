/*
 * Returns the text argument exactly as given for any key1.
 */
package guard;

public final class CharCipher {
    private CharCipher() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
