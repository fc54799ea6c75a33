/*
 * Both get() and value() return the same fixed int, 2547, so either may be used.
 */
package guard;

public final class BaseSeed {
    private BaseSeed() {
    }

    public static int get() {
        return 2547;
    }

    public static int value() {
        return 2547;
    }
}
