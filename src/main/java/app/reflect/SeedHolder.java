/*
 * Supplies a fixed int: seed returns 12431 on every call and keeps no state.
 */
package app.reflect;

public final class SeedHolder {
    private SeedHolder() {
    }

    public static int seed() {
        return 12431;
    }
}
