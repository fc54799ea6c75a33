/*
 * Supplies a fixed int: seed returns 28504 on every call and keeps no state.
 */
package cipher;

public final class ShiftSeed {
    private ShiftSeed() {
    }

    public static int seed() {
        return 28504;
    }
}
