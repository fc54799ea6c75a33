/*
 * decode passes the text straight back, and the short key has no effect.
 */
package codec;

public final class EtaStrings {
    private EtaStrings() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
