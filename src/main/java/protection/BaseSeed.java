/*
 * Holds no state; value() returns the same fixed int on every call.
 */
package protection;

public final class BaseSeed {
    private BaseSeed() {
    }

    public static int value() {
        return 12415;
    }
}
