/*
 * unscramble returns its text argument unchanged and ignores key1.
 */
package cipher;

public final class StringScramble {
    private StringScramble() {
    }

    public static String unscramble(String text, short key1) {
        return text;
    }
}
