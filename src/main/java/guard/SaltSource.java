/*
 * All three accessors return one and the same fixed int, so callers may use any.
 */
package guard;

public final class SaltSource {
    private SaltSource() {
    }

    public static int get() {
        return 3930;
    }

    public static int salt() {
        return 3930;
    }

    public static int value() {
        return 3930;
    }
}
