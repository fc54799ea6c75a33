/*
 * value() returns the fixed int 26077 on every call and keeps no state.
 */
package app.reflect;

public final class CycleSeed {
    private CycleSeed() {
    }

    public static int value() {
        return 26077;
    }
}
