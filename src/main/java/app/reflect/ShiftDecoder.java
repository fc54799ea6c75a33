/*
 * Both methods return the text argument as given, and neither key changes the output.
 */
package app.reflect;

public final class ShiftDecoder {
    private ShiftDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodePaired(String text, short key1, short key2) {
        return text;
    }
}
