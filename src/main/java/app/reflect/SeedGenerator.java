/*
 * Supplies a fixed int: seed returns 29110 on every call and keeps no state.
 */
package app.reflect;

public final class SeedGenerator {
    private SeedGenerator() {
    }

    public static int seed() {
        return 29110;
    }
}
