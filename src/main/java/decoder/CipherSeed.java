/*
 * Supplies the fixed int 11040 through value(); the private constructor blocks instances from
 * outside the class.
 */
package decoder;

public final class CipherSeed {
    private CipherSeed() {
    }

    public static int value() {
        return 11040;
    }
}
