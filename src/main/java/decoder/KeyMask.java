/*
 * Supplies the fixed int 1463 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeyMask {
    private KeyMask() {
    }

    public static int value() {
        return 1463;
    }
}
