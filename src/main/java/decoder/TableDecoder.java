/*
 * Both decode overloads, with one key or two, return the text unchanged.
 */
package decoder;

public final class TableDecoder {
    private TableDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
