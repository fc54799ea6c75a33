/*
 * Holds no state; seed() returns the same hard-coded int on every call.
 */
package obfuscation;

public final class SeedHolder {
    private SeedHolder() {
    }

    public static int seed() {
        return 694;
    }
}
