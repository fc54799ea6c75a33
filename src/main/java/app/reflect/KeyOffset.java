/*
 * value() returns the fixed int 9422 on every call and keeps no state.
 */
package app.reflect;

public final class KeyOffset {
    private KeyOffset() {
    }

    public static int value() {
        return 9422;
    }
}
