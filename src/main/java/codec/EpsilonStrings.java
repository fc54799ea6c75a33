/*
 * decode returns the given text unchanged, whatever key is passed.
 */
package codec;

public final class EpsilonStrings {
    private EpsilonStrings() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
