/*
 * All three methods return the text argument unchanged; neither the key nor the key pair is read.
 */
package guard;

public final class TableDecoder {
    private TableDecoder() {
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithTable(String text, short key1) {
        return text;
    }

    public static String decryptString(String text, short key1) {
        return text;
    }
}
