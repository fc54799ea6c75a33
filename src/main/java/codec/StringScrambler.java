/*
 * decode returns the supplied text, and both keys are unused.
 */
package codec;

public final class StringScrambler {
    private StringScrambler() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
