/*
 * Both get() and key() return the same fixed int, 17875, so either may be used.
 */
package decoding;

public final class SeedSource {
    private SeedSource() {
    }

    public static int get() {
        return 17875;
    }

    public static int key() {
        return 17875;
    }
}
