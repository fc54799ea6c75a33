/*
 * value() returns the fixed int 411 on every call and keeps no state.
 */
package app.reflect;

public final class PivotSeed {
    private PivotSeed() {
    }

    public static int value() {
        return 411;
    }
}
