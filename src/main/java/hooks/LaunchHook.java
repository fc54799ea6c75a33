/*
 * Returns a fixed int and does nothing else; the result never varies.
 */
package hooks;

public final class LaunchHook {
    private LaunchHook() {
    }

    public static int beforeLaunch() {
        return 6114;
    }
}
