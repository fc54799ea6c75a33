/*
 * Supplies a fixed int mask that does not vary between calls.
 */
package guard;

public final class LengthMask {
    private LengthMask() {
    }

    public static int mask() {
        return 18401;
    }
}
