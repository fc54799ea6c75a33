/*
 * Supplies the fixed int 6664 through value(); the private constructor blocks outside instances.
 */
package decoding;

public final class MaskSeed {
    private MaskSeed() {
    }

    public static int value() {
        return 6664;
    }
}
