/*
 * Supplies a fixed int: current returns 8007 on every call and keeps no state.
 */
package codec;

public final class BetaSeed {
    private BetaSeed() {
    }

    public static int current() {
        return 8007;
    }
}
