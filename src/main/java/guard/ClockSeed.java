/*
 * Supplies the fixed int 12658 through value(); the private constructor blocks outside instances.
 */
package guard;

public final class ClockSeed {
    private ClockSeed() {
    }

    public static int value() {
        return 12658;
    }
}
