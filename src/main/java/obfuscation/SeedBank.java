/*
 * A holder that cannot be instantiated, whose seed() returns one fixed int each time.
 */
package obfuscation;

public final class SeedBank {
    private SeedBank() {
    }

    public static int seed() {
        return 13240;
    }
}
