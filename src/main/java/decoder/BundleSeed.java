/*
 * value() returns a fixed integer constant; the class cannot be instantiated.
 */
package decoder;

public final class BundleSeed {
    private BundleSeed() {
    }

    public static int value() {
        return 3121;
    }
}
