/*
 * Supplies one fixed int seed, identical on every call.
 */
package guard;

public final class SeedFactory {
    private SeedFactory() {
    }

    public static int seed() {
        return 13766;
    }
}
