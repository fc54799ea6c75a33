/*
 * Supplies one fixed int seed, identical on every call.
 */
package guard;

public final class SeedHolder {
    private SeedHolder() {
    }

    public static int seed() {
        return 30688;
    }
}
