/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class LoaderStamp {
    private LoaderStamp() {
    }

    public static int value() {
        return 4755;
    }
}
