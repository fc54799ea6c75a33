/*
 * nonce() returns the fixed int 17082 on every call and keeps no state.
 */
package app.reflect;

public final class NonceSource {
    private NonceSource() {
    }

    public static int nonce() {
        return 17082;
    }
}
