/*
 * Supplies the fixed int 8023 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class SaltSeed {
    private SaltSeed() {
    }

    public static int value() {
        return 8023;
    }
}
