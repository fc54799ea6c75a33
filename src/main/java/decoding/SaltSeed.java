/*
 * Supplies the fixed int 4480 through value(); the private constructor blocks outside instances.
 */
package decoding;

public final class SaltSeed {
    private SaltSeed() {
    }

    public static int value() {
        return 4480;
    }
}
