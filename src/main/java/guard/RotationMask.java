/*
 * Supplies a fixed int mask that does not vary between calls.
 */
package guard;

public final class RotationMask {
    private RotationMask() {
    }

    public static int mask() {
        return 2579;
    }
}
