/*
 * Supplies a fixed int mask that does not vary between calls.
 */
package guard;

public final class ValueMask {
    private ValueMask() {
    }

    public static int mask() {
        return 5014;
    }
}
