/*
 * decode and unmask behave the same: each returns text unchanged and ignores key1.
 */
package app.reflect;

public final class SingleKeyDecoder {
    private SingleKeyDecoder() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }
}
