/*
 * seed() returns one constant int; nothing is stored or loaded.
 */
package codec;

public final class SeedStore {
    private SeedStore() {
    }

    public static int seed() {
        return 9382;
    }
}
