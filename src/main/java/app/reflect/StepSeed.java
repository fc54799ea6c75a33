/*
 * Supplies a fixed int: value returns 16241 on every call and keeps no state.
 */
package app.reflect;

public final class StepSeed {
    private StepSeed() {
    }

    public static int value() {
        return 16241;
    }
}
