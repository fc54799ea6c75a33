/*
 * Supplies the fixed int 32047 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeySalt {
    private KeySalt() {
    }

    public static int value() {
        return 32047;
    }
}
