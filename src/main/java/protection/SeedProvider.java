/*
 * A holder that cannot be instantiated, whose seed() returns one fixed int each time.
 */
package protection;

public final class SeedProvider {
    private SeedProvider() {
    }

    public static int seed() {
        return 16815;
    }
}
