/*
 * Returns the text argument as is; the key is not read.
 */
package guard;

public final class LogTextDecoder {
    private LogTextDecoder() {
    }

    public static String reveal(String text, short key1) {
        return text;
    }
}
