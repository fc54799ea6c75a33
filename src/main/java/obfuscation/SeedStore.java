/*
 * Holds no state; seed() returns the same fixed int on every call.
 */
package obfuscation;

public final class SeedStore {
    private SeedStore() {
    }

    public static int seed() {
        return 14615;
    }
}
