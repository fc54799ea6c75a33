/*
 * value() returns the fixed int 20884 on every call and keeps no state.
 */
package app.reflect;

public final class KeyState {
    private KeyState() {
    }

    public static int value() {
        return 20884;
    }
}
