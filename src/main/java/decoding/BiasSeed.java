/*
 * Supplies the fixed int 2021 through value(); the private constructor blocks outside instances.
 */
package decoding;

public final class BiasSeed {
    private BiasSeed() {
    }

    public static int value() {
        return 2021;
    }
}
