/*
 * Supplies a fixed int: seed returns 12925 on every call and keeps no state.
 */
package cipher;

public final class KeySeed {
    private KeySeed() {
    }

    public static int seed() {
        return 12925;
    }
}
