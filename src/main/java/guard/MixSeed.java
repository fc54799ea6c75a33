/*
 * Supplies one fixed int seed, identical on every call.
 */
package guard;

public final class MixSeed {
    private MixSeed() {
    }

    public static int seed() {
        return 15376;
    }
}
