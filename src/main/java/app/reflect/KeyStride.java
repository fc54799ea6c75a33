/*
 * value() returns the fixed int 8330 on every call and keeps no state.
 */
package app.reflect;

public final class KeyStride {
    private KeyStride() {
    }

    public static int value() {
        return 8330;
    }
}
