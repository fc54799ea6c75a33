/*
 * Supplies the fixed int 15165 through seed(); the private constructor blocks outside instances.
 */
package decoding;

public final class SeedGenerator {
    private SeedGenerator() {
    }

    public static int seed() {
        return 15165;
    }
}
