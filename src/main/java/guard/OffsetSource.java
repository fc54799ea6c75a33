/*
 * Both accessors return the same fixed int, so either may be called.
 */
package guard;

public final class OffsetSource {
    private OffsetSource() {
    }

    public static int get() {
        return 3671;
    }

    public static int value() {
        return 3671;
    }
}
