/*
 * All three accessors return one and the same fixed int, so callers may use any.
 */
package guard;

public final class MaskSource {
    private MaskSource() {
    }

    public static int get() {
        return 6114;
    }

    public static int mask() {
        return 6114;
    }

    public static int value() {
        return 6114;
    }
}
