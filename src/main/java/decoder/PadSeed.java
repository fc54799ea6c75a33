/*
 * Supplies the fixed int 18118 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class PadSeed {
    private PadSeed() {
    }

    public static int value() {
        return 18118;
    }
}
