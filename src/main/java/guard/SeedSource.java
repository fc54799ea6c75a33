/*
 * All three accessors return one and the same fixed int, so callers may use any.
 */
package guard;

public final class SeedSource {
    private SeedSource() {
    }

    public static int get() {
        return 17309;
    }

    public static int seed() {
        return 17309;
    }

    public static int value() {
        return 17309;
    }
}
