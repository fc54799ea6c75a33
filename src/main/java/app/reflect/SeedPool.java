/*
 * Supplies a fixed int: seed returns 403 on every call and keeps no state.
 */
package app.reflect;

public final class SeedPool {
    private SeedPool() {
    }

    public static int seed() {
        return 403;
    }
}
