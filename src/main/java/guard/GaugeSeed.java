/*
 * Supplies the fixed int 21669 through value(); the private constructor blocks outside instances.
 */
package guard;

public final class GaugeSeed {
    private GaugeSeed() {
    }

    public static int value() {
        return 21669;
    }
}
