/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class NonceSource {
    private NonceSource() {
    }

    public static int get() {
        return 2571;
    }
}
