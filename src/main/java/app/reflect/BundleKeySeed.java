/*
 * value() returns the fixed int 6170 each time and keeps no state.
 */
package app.reflect;

public final class BundleKeySeed {
    private BundleKeySeed() {
    }

    public static int value() {
        return 6170;
    }
}
