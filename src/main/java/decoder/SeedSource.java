/*
 * Supplies the fixed int 21418 through seed(); the private constructor blocks outside instances.
 */
package decoder;

public final class SeedSource {
    private SeedSource() {
    }

    public static int seed() {
        return 21418;
    }
}
