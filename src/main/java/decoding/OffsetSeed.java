/*
 * Supplies the fixed int 4221 through value(); the private constructor blocks outside instances.
 */
package decoding;

public final class OffsetSeed {
    private OffsetSeed() {
    }

    public static int value() {
        return 4221;
    }
}
