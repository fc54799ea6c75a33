/*
 * Every method returns text unchanged, whatever keys are passed. The overloads differ by key type
 * and count: an int key selects the int overload, one short selects the short overload, and two
 * shorts select the three-argument decode. All of them give the same result.
 */
package app.reflect;

public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, int key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String decodeLocalName(String text, short key1) {
        return text;
    }

    public static String decodeCode(String text, short key1) {
        return text;
    }
}
