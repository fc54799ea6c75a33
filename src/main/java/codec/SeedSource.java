/*
 * Three accessors, get, seed and value, return the same fixed int, so callers may use any of them
 * interchangeably.
 */
package codec;

public final class SeedSource {
    private SeedSource() {
    }

    public static int get() {
        return 14850;
    }

    public static int seed() {
        return 14850;
    }

    public static int value() {
        return 14850;
    }
}
