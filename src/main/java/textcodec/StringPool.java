/*
 * decode returns its text unchanged, and lookup ignores its code and builds a new pool.
 */
package textcodec;

public final class StringPool {
    public static String decode(String text, short key1) {
        return text;
    }

    public static StringPool lookup(int code) {
        return new StringPool();
    }
}
