/*
 * Supplies the fixed int 9374 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeyPad {
    private KeyPad() {
    }

    public static int value() {
        return 9374;
    }
}
