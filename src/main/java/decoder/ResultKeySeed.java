/*
 * Supplies the fixed int 26627 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class ResultKeySeed {
    private ResultKeySeed() {
    }

    public static int value() {
        return 26627;
    }
}
