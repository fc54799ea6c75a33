/*
 * Supplies the fixed int 4747 through value(); the private constructor blocks outside instances.
 */
package decoding;

public final class XorSeed {
    private XorSeed() {
    }

    public static int value() {
        return 4747;
    }
}
