/*
 * seed() always returns one fixed int, and there is no pool state.
 */
package codec;

public final class SeedPool {
    private SeedPool() {
    }

    public static int seed() {
        return 16201;
    }
}
