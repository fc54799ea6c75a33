/*
 * Both accessors return the same fixed int, so either may be called.
 */
package guard;

public final class ShiftSource {
    private ShiftSource() {
    }

    public static int get() {
        return 24144;
    }

    public static int value() {
        return 24144;
    }
}
