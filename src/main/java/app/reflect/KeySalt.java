/*
 * value() returns the fixed int 9681 on every call and keeps no state.
 */
package app.reflect;

public final class KeySalt {
    private KeySalt() {
    }

    public static int value() {
        return 9681;
    }
}
