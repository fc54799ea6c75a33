/*
 * Supplies the fixed int 19226 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class StateSeed {
    private StateSeed() {
    }

    public static int value() {
        return 19226;
    }
}
