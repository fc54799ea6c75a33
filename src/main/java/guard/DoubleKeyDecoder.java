/*
 * Returns the text argument unchanged, whatever the two short keys hold.
 */
package guard;

public final class DoubleKeyDecoder {
    private DoubleKeyDecoder() {
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
