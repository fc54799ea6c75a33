/*
 * nextKey and value both return the same fixed int on every call, and nothing advances.
 */
package codec;

public final class KeySource {
    private KeySource() {
    }

    public static int nextKey() {
        return 6106;
    }

    public static int value() {
        return 6106;
    }
}
