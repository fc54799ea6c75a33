/*
 * Holds no state; value() returns the same fixed int on every call.
 */
package strings;

public final class ShiftSource {
    private ShiftSource() {
    }

    public static int value() {
        return 14057;
    }
}
