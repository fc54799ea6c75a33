/*
 * value() returns the fixed int 6720 on every call and keeps no state.
 */
package app.reflect;

public final class NonceProvider {
    private NonceProvider() {
    }

    public static int value() {
        return 6720;
    }
}
