/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class PrimarySeed {
    private PrimarySeed() {
    }

    public static int value() {
        return 10490;
    }
}
