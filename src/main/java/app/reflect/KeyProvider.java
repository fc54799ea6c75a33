/*
 * value() returns the fixed int 12714 on every call and keeps no state.
 */
package app.reflect;

public final class KeyProvider {
    private KeyProvider() {
    }

    public static int value() {
        return 12714;
    }
}
