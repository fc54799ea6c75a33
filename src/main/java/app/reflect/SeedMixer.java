/*
 * Supplies a fixed int: seed returns 28536 on every call and keeps no state.
 */
package app.reflect;

public final class SeedMixer {
    private SeedMixer() {
    }

    public static int seed() {
        return 28536;
    }
}
