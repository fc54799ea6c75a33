/*
 * Supplies one fixed int seed, identical on every call.
 */
package guard;

public final class RotateSeed {
    private RotateSeed() {
    }

    public static int seed() {
        return 1471;
    }
}
