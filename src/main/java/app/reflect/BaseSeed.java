/*
 * value() returns the fixed int 17058 on every call and keeps no state.
 */
package app.reflect;

public final class BaseSeed {
    private BaseSeed() {
    }

    public static int value() {
        return 17058;
    }
}
