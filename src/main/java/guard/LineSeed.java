/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class LineSeed {
    private LineSeed() {
    }

    public static int get() {
        return 7190;
    }
}
