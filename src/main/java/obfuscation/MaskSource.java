/*
 * Supplies a fixed int mask that does not vary between calls.
 */
package obfuscation;

public final class MaskSource {
    private MaskSource() {
    }

    public static int mask() {
        return 8888;
    }
}
