/*
 * decode and unmask both return text unchanged and ignore the single short key.
 */
package codec;

public final class AlphaStrings {
    private AlphaStrings() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }
}
