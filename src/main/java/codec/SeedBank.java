/*
 * seed() returns a fixed int; nothing is stored or banked.
 */
package codec;

public final class SeedBank {
    private SeedBank() {
    }

    public static int seed() {
        return 8007;
    }
}
