/*
 * Supplies one fixed int, the same on every call.
 */
package guard;

public final class KeyFeed {
    private KeyFeed() {
    }

    public static int value() {
        return 3906;
    }
}
