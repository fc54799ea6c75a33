/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class KeyState {
    private KeyState() {
    }

    public static int value() {
        return 6373;
    }
}
