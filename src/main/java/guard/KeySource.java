/*
 * All three accessors return one and the same fixed int, so callers may use any of them.
 */
package guard;

public final class KeySource {
    private KeySource() {
    }

    public static int key() {
        return 8565;
    }

    public static int seed() {
        return 8565;
    }

    public static int value() {
        return 8565;
    }
}
