/*
 * Supplies the fixed int 30688 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeyNonce {
    private KeyNonce() {
    }

    public static int value() {
        return 30688;
    }
}
