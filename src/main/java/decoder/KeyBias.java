/*
 * Supplies the fixed int 29588 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeyBias {
    private KeyBias() {
    }

    public static int value() {
        return 29588;
    }
}
