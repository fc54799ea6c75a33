/*
 * value() returns the fixed int 30170 on every call and keeps no state.
 */
package app.reflect;

public final class KeyTwist {
    private KeyTwist() {
    }

    public static int value() {
        return 30170;
    }
}
