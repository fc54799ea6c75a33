/*
 * Supplies a fixed int: seed returns 29361 on every call and keeps no state.
 */
package app.reflect;

public final class SeedKeeper {
    private SeedKeeper() {
    }

    public static int seed() {
        return 29361;
    }
}
