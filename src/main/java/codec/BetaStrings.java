/*
 * decode and decodePair both return text unchanged, whether given one key or two.
 */
package codec;

public final class BetaStrings {
    private BetaStrings() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }
}
