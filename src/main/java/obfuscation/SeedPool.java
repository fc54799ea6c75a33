/*
 * A holder that cannot be instantiated, whose seed() returns one fixed int each time.
 */
package obfuscation;

public final class SeedPool {
    private SeedPool() {
    }

    public static int seed() {
        return 21434;
    }
}
