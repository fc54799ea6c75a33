/*
 * Supplies the fixed int 28237 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class ShiftSeed {
    private ShiftSeed() {
    }

    public static int value() {
        return 28237;
    }
}
