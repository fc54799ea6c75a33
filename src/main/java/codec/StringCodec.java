/*
 * Every method here, both decode overloads, decodePair, decodeSingle, decodeString and unmask,
 * returns its text argument unchanged; the one or two key parameters are never read, so a null
 * text comes back as null.
 */
package codec;

public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSingle(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }
}
