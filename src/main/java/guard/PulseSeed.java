/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class PulseSeed {
    private PulseSeed() {
    }

    public static int value() {
        return 12933;
    }
}
