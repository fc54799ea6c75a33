/*
 * Supplies a fixed int: intSeed returns 30688 on every call and keeps no state.
 */
package app.reflect;

public final class Util {
    private Util() {
    }

    public static int intSeed() {
        return 30688;
    }
}
