/*
 * value() returns the fixed int 7820 on every call and keeps no state.
 */
package app.reflect;

public final class OffsetProvider {
    private OffsetProvider() {
    }

    public static int value() {
        return 7820;
    }
}
