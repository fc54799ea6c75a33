/*
 * Exposes a public four-element short array and seed(), which returns a fixed int.
 */
package codec;

public final class SeedTable {
    private SeedTable() {
    }

    public static final short[] keys = {27, 131, 96, 88};

    public static int seed() {
        return 11291;
    }
}
