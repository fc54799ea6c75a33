/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class RootSeed {
    private RootSeed() {
    }

    public static int get() {
        return 32314;
    }
}
