/*
 * Supplies the fixed int 19493 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeyShift {
    private KeyShift() {
    }

    public static int value() {
        return 19493;
    }
}
