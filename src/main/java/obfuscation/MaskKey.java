/*
 * Supplies one fixed int that is the same on every call.
 */
package obfuscation;

public final class MaskKey {
    private MaskKey() {
    }

    public static int value() {
        return 128;
    }
}
