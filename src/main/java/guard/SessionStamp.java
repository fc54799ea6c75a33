/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class SessionStamp {
    private SessionStamp() {
    }

    public static int value() {
        return 7222;
    }
}
