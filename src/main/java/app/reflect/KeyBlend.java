/*
 * value() returns the fixed int 28528 on every call and keeps no state.
 */
package app.reflect;

public final class KeyBlend {
    private KeyBlend() {
    }

    public static int value() {
        return 28528;
    }
}
