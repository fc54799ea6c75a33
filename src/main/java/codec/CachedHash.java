/*
 * Supplies a fixed int: seed returns 13208 on every call and keeps no state.
 */
package codec;

public final class CachedHash {
    private CachedHash() {
    }

    public static int seed() {
        return 13208;
    }
}
