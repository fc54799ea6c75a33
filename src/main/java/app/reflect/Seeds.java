/*
 * Supplies a fixed int: intSeed returns 23594 on every call and keeps no state.
 */
package app.reflect;

public final class Seeds {
    private Seeds() {
    }

    public static int intSeed() {
        return 23594;
    }
}
