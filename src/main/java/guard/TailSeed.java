/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class TailSeed {
    private TailSeed() {
    }

    public static int value() {
        return 23028;
    }
}
