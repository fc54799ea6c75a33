/*
 * Supplies one fixed int seed, identical on every call.
 */
package guard;

public final class SeedRegistry {
    private SeedRegistry() {
    }

    public static int seed() {
        return 19509;
    }
}
