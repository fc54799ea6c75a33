/*
 * Supplies a fixed int mask that does not vary between calls.
 */
package guard;

public final class KeyMask {
    private KeyMask() {
    }

    public static int mask() {
        return 30122;
    }
}
