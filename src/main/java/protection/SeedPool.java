/*
 * Holds no state; seed() returns the same fixed int on every call.
 */
package protection;

public final class SeedPool {
    private SeedPool() {
    }

    public static int seed() {
        return 28528;
    }
}
