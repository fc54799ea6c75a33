/*
 * A holder that cannot be instantiated, whose seed() returns one fixed int each time.
 */
package protection;

public final class SeedStore {
    private SeedStore() {
    }

    public static int seed() {
        return 21709;
    }
}
