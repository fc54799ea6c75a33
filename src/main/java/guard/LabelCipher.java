/*
 * Both methods give back the text unchanged, whatever keys they receive.
 */
package guard;

public final class LabelCipher {
    private LabelCipher() {
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }
}
