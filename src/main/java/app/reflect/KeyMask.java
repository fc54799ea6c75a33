/*
 * value() returns the fixed int 11865 on every call and keeps no state.
 */
package app.reflect;

public final class KeyMask {
    private KeyMask() {
    }

    public static int value() {
        return 11865;
    }
}
