/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class WrapSeed {
    private WrapSeed() {
    }

    public static int value() {
        return 18660;
    }
}
