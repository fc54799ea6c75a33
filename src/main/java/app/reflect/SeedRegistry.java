/*
 * Supplies a fixed int: seed returns 1252 on every call and keeps no state.
 */
package app.reflect;

public final class SeedRegistry {
    private SeedRegistry() {
    }

    public static int seed() {
        return 1252;
    }
}
