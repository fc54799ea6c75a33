/*
 * Provides four static methods with one or two short keys, each handing back its text argument as
 * passed; a null text comes back as null.
 */
package decoder;

public final class ValueDecoder {
    private ValueDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeVariant(String text, short key1) {
        return text;
    }

    public static String decodeWithKey(String text, short key1) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }
}
