/*
 * seed() returns a fixed int literal; no caching takes place.
 */
package codec;

public final class SeedCache {
    private SeedCache() {
    }

    public static int seed() {
        return 16751;
    }
}
