/*
 * Supplies the fixed int 24694 through value(); the private constructor blocks outside instances.
 */
package decoding;

public final class ShiftSeed {
    private ShiftSeed() {
    }

    public static int value() {
        return 24694;
    }
}
