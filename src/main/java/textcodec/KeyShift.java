/*
 * Holds no state; value() returns the same fixed int on every call.
 */
package textcodec;

public final class KeyShift {
    private KeyShift() {
    }

    public static int value() {
        return 28520;
    }
}
