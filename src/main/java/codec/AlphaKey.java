/*
 * Supplies a fixed int: value returns 19477 on every call and keeps no state.
 */
package codec;

public final class AlphaKey {
    private AlphaKey() {
    }

    public static int value() {
        return 19477;
    }
}
