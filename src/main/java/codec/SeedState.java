/*
 * get() returns a fixed int, and no state changes between calls.
 */
package codec;

public final class SeedState {
    private SeedState() {
    }

    public static int get() {
        return 12658;
    }
}
