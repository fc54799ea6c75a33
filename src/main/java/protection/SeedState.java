/*
 * Holds no state; seed() returns the same fixed int on every call.
 */
package protection;

public final class SeedState {
    private SeedState() {
    }

    public static int seed() {
        return 24985;
    }
}
