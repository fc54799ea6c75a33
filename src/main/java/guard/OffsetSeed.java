/*
 * Both accessors return the same fixed int, so either may be called.
 */
package guard;

public final class OffsetSeed {
    private OffsetSeed() {
    }

    public static int seed() {
        return 3655;
    }

    public static int value() {
        return 3655;
    }
}
