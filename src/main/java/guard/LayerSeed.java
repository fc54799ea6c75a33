/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class LayerSeed {
    private LayerSeed() {
    }

    public static int value() {
        return 16209;
    }
}
