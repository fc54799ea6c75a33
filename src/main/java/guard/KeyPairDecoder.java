/*
 * Returns the text unchanged; neither key affects the result.
 */
package guard;

public final class KeyPairDecoder {
    private KeyPairDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
