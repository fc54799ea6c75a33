/*
 * Supplies the fixed int 937 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class MrzKeySeed {
    private MrzKeySeed() {
    }

    public static int value() {
        return 937;
    }
}
