/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class PadSeed {
    private PadSeed() {
    }

    public static int value() {
        return 14009;
    }
}
