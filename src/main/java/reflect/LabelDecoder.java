/*
 * Both decode overloads return the text given, ignoring one or two keys.
 */
package reflect;

public final class LabelDecoder {
    private LabelDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
