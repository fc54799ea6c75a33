/*
 * Both get() and key() return the same fixed int, 4496, so either may be used.
 */
package decoding;

public final class SaltSource {
    private SaltSource() {
    }

    public static int get() {
        return 4496;
    }

    public static int key() {
        return 4496;
    }
}
