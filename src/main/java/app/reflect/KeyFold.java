/*
 * value() returns the fixed int 21968 on every call and keeps no state.
 */
package app.reflect;

public final class KeyFold {
    private KeyFold() {
    }

    public static int value() {
        return 21968;
    }
}
