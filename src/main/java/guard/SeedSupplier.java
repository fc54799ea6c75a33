/*
 * Supplies one fixed int seed, identical on every call.
 */
package guard;

public final class SeedSupplier {
    private SeedSupplier() {
    }

    public static int seed() {
        return 12682;
    }
}
