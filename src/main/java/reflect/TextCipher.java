/*
 * decode returns the text it receives; the short key is never read.
 */
package reflect;

public final class TextCipher {
    private TextCipher() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
