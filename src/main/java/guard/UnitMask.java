/*
 * Supplies a fixed int mask that does not vary between calls.
 */
package guard;

public final class UnitMask {
    private UnitMask() {
    }

    public static int mask() {
        return 22211;
    }
}
