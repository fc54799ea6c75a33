/*
 * Both accessors return the same fixed int, so either may be called.
 */
package guard;

public final class ShiftSeed {
    private ShiftSeed() {
    }

    public static int seed() {
        return 24128;
    }

    public static int value() {
        return 24128;
    }
}
