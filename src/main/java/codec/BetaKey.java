/*
 * Supplies a fixed int: value returns 32031 on every call and keeps no state.
 */
package codec;

public final class BetaKey {
    private BetaKey() {
    }

    public static int value() {
        return 32031;
    }
}
