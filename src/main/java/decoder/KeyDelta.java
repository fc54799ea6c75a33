/*
 * Supplies the fixed int 24953 through get(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeyDelta {
    private KeyDelta() {
    }

    public static int get() {
        return 24953;
    }
}
