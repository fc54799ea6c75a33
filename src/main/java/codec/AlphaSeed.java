/*
 * Supplies a fixed int: current returns 28221 on every call and keeps no state.
 */
package codec;

public final class AlphaSeed {
    private AlphaSeed() {
    }

    public static int current() {
        return 28221;
    }
}
