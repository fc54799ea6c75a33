/*
 * value() returns a fixed int literal and holds no state.
 */
package codec;

public final class ShiftSeed {
    private ShiftSeed() {
    }

    public static int value() {
        return 21669;
    }
}
