/*
 * Supplies the fixed int 5847 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeyStream {
    private KeyStream() {
    }

    public static int value() {
        return 5847;
    }
}
