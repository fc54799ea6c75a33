/*
 * intSeed() returns the fixed int 14065 on every call and keeps no state.
 */
package app.reflect;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static int intSeed() {
        return 14065;
    }
}
