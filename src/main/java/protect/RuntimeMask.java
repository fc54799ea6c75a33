/*
 * Holds no state; value() returns the same fixed int on every call.
 */
package protect;

public final class RuntimeMask {
    private RuntimeMask() {
    }

    public static int value() {
        return 16241;
    }
}
