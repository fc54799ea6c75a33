/*
 * Supplies a fixed int: value returns 8079 on every call and keeps no state.
 */
package app.reflect;

public final class SaltProvider {
    private SaltProvider() {
    }

    public static int value() {
        return 8079;
    }
}
