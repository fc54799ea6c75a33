/*
 * Both accessors return the same fixed int, so either may be called.
 */
package obfuscation;

public final class KeySource {
    private KeySource() {
    }

    public static int get() {
        return 11339;
    }

    public static int key() {
        return 11339;
    }
}
