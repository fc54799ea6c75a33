/*
 * Supplies the fixed int 8290 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class XorSeed {
    private XorSeed() {
    }

    public static int value() {
        return 8290;
    }
}
