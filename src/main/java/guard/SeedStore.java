/*
 * Supplies one fixed int seed, identical on every call.
 */
package guard;

public final class SeedStore {
    private SeedStore() {
    }

    public static int seed() {
        return 11841;
    }
}
