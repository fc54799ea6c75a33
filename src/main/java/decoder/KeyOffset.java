/*
 * Supplies the fixed int 31788 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeyOffset {
    private KeyOffset() {
    }

    public static int value() {
        return 31788;
    }
}
