/*
 * Holds seed(), which returns the same int literal each time.
 */
package codec;

public final class SeedHolder {
    private SeedHolder() {
    }

    public static int seed() {
        return 28229;
    }
}
