/*
 * Supplies one fixed int seed, identical on every call.
 */
package guard;

public final class SeedProvider {
    private SeedProvider() {
    }

    public static int seed() {
        return 6947;
    }
}
