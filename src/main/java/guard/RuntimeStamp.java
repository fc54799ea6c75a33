/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class RuntimeStamp {
    private RuntimeStamp() {
    }

    public static int value() {
        return 7222;
    }
}
