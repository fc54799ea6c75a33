/*
 * All five methods return the text argument exactly as passed; the keys are not read, so every key
 * value yields the same string and null text yields null.
 */
package guard;

public final class LabelDecoder {
    private LabelDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeKeyed(String text, short key1) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStepped(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }
}
