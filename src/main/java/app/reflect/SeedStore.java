/*
 * Supplies a fixed int: seed returns 26352 on every call and keeps no state.
 */
package app.reflect;

public final class SeedStore {
    private SeedStore() {
    }

    public static int seed() {
        return 26352;
    }
}
