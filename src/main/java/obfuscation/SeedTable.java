/*
 * A holder that cannot be instantiated, whose seed() returns one fixed int each time.
 */
package obfuscation;

public final class SeedTable {
    private SeedTable() {
    }

    public static int seed() {
        return 16524;
    }
}
