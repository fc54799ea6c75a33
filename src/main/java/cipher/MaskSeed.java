/*
 * Supplies a fixed int: seed returns 10474 on every call and keeps no state.
 */
package cipher;

public final class MaskSeed {
    private MaskSeed() {
    }

    public static int seed() {
        return 10474;
    }
}
