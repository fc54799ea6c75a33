/*
 * decodeInterleaved and decodePaired both return text unchanged, and key1 and key2 are never read.
 */
package app.reflect;

public final class TwistDecoder {
    private TwistDecoder() {
    }

    public static String decodeInterleaved(String text, short key1, short key2) {
        return text;
    }

    public static String decodePaired(String text, short key1, short key2) {
        return text;
    }
}
