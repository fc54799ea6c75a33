/*
 * decode returns its text argument untouched; the short key plays no part.
 */
package reflect;

public final class LogTextDecoder {
    private LogTextDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }
}
