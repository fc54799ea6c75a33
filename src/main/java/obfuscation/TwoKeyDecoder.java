/*
 * decode returns the text it receives; both short keys go unused.
 */
package obfuscation;

public final class TwoKeyDecoder {
    private TwoKeyDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
