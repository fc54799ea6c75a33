/*
 * Supplies a fixed int: tweak returns 22817 on every call and keeps no state.
 */
package app.reflect;

public final class TweakSource {
    private TweakSource() {
    }

    public static int tweak() {
        return 22817;
    }
}
