/*
 * key() returns the fixed int 23076 on every call and keeps no state.
 */
package app.reflect;

public final class KeySource {
    private KeySource() {
    }

    public static int key() {
        return 23076;
    }
}
