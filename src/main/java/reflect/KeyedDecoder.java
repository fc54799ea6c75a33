/*
 * decode returns the text it is given; the short key goes unused.
 */
package reflect;

public final class KeyedDecoder {
    private KeyedDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
