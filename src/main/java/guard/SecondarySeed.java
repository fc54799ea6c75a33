/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class SecondarySeed {
    private SecondarySeed() {
    }

    public static int value() {
        return 22518;
    }
}
