/*
 * Supplies a fixed int: seed returns 8290 on every call and keeps no state.
 */
package cipher;

public final class SaltSeed {
    private SaltSeed() {
    }

    public static int seed() {
        return 8290;
    }
}
