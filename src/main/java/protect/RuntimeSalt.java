/*
 * A holder that cannot be instantiated, whose value() returns one fixed int each time.
 */
package protect;

public final class RuntimeSalt {
    private RuntimeSalt() {
    }

    public static int value() {
        return 14057;
    }
}
