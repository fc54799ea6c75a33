/*
 * value() returns the fixed int 29895 on every call and keeps no state.
 */
package app.reflect;

public final class KeyShift {
    private KeyShift() {
    }

    public static int value() {
        return 29895;
    }
}
