/*
 * Both accessors return the same fixed int, so either may be called.
 */
package guard;

public final class StepSeed {
    private StepSeed() {
    }

    public static int seed() {
        return 1730;
    }

    public static int value() {
        return 1730;
    }
}
