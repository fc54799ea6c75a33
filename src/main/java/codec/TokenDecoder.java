/*
 * restore, reveal and unmask each return the text as given; none of them reads its single key
 * parameter.
 */
package codec;

public final class TokenDecoder {
    private TokenDecoder() {
    }

    public static String restore(String text, short key1) {
        return text;
    }

    public static String reveal(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }
}
