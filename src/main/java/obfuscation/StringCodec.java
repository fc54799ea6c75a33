/*
 * Both static methods hand back the text they receive, whatever the key.
 */
package obfuscation;

public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }
}
