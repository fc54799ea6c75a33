/*
 * Supplies the fixed int 10207 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class MaskSeed {
    private MaskSeed() {
    }

    public static int value() {
        return 10207;
    }
}
