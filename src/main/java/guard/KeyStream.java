/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class KeyStream {
    private KeyStream() {
    }

    public static int value() {
        return 1738;
    }
}
