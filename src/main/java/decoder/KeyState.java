/*
 * Supplies the fixed int 10482 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeyState {
    private KeyState() {
    }

    public static int value() {
        return 10482;
    }
}
