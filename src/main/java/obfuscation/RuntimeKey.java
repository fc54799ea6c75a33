/*
 * Holds no state; value() returns the same fixed int on every call.
 */
package obfuscation;

public final class RuntimeKey {
    private RuntimeKey() {
    }

    public static int value() {
        return 4520;
    }
}
