/*
 * Supplies the fixed int 7764 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class OffsetSeed {
    private OffsetSeed() {
    }

    public static int value() {
        return 7764;
    }
}
