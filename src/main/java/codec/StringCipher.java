/*
 * Six static methods, two decode overloads, unmask, two unscramble overloads and unshift, each
 * return the text they receive; no key is read, so output always equals input, null included.
 */
package codec;

public final class StringCipher {
    private StringCipher() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }

    public static String unshift(String text, short key1) {
        return text;
    }
}
