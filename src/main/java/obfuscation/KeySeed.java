/*
 * Supplies one fixed int that is the same on every call.
 */
package obfuscation;

public final class KeySeed {
    private KeySeed() {
    }

    public static int get() {
        return 11323;
    }
}
