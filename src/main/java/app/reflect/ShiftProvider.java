/*
 * Supplies a fixed int: value returns 28293 on every call and keeps no state.
 */
package app.reflect;

public final class ShiftProvider {
    private ShiftProvider() {
    }

    public static int value() {
        return 28293;
    }
}
