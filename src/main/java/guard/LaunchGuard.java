/*
 * Reports a fixed int result that is the same on every call.
 */
package guard;

public final class LaunchGuard {
    private LaunchGuard() {
    }

    public static int check() {
        return 24961;
    }
}
