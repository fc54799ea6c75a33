/*
 * Supplies the fixed int 5847 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeyPepper {
    private KeyPepper() {
    }

    public static int value() {
        return 5847;
    }
}
