/*
 * Supplies a fixed int: seed returns 6931 on every call and keeps no state.
 */
package cipher;

public final class NonceSeed {
    private NonceSeed() {
    }

    public static int seed() {
        return 6931;
    }
}
