/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class TertiarySeed {
    private TertiarySeed() {
    }

    public static int value() {
        return 12682;
    }
}
