/*
 * Five static text methods taking one or two short keys; each returns the given text unchanged, so
 * the result is the same whichever method or keys a caller picks.
 */
package protection;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffsets(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }
}
