/*
 * Supplies one fixed int seed, identical on every call.
 */
package guard;

public final class SeedGenerator {
    private SeedGenerator() {
    }

    public static int seed() {
        return 14599;
    }
}
