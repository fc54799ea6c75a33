/*
 * Supplies the fixed int 12674 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeySource {
    private KeySource() {
    }

    public static int value() {
        return 12674;
    }
}
