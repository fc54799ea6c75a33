/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class KeyProvider {
    private KeyProvider() {
    }

    public static int value() {
        return 30971;
    }
}
