/*
 * decode hands back its text argument as is and ignores both keys.
 */
package codec;

public final class DualDecoder {
    private DualDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
