/*
 * decode returns the text unchanged, and both short keys are ignored.
 */
package codec;

public final class PairCipher {
    private PairCipher() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
