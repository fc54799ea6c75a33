/*
 * Supplies the fixed int 24961 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class ErrorSeed {
    private ErrorSeed() {
    }

    public static int value() {
        return 24961;
    }
}
