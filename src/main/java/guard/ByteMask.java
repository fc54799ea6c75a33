/*
 * Supplies the fixed int 25487 through mask(); the private constructor blocks outside instances.
 */
package guard;

public final class ByteMask {
    private ByteMask() {
    }

    public static int mask() {
        return 25487;
    }
}
