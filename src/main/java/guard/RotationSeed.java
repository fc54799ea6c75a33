/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class RotationSeed {
    private RotationSeed() {
    }

    public static int value() {
        return 13774;
    }
}
