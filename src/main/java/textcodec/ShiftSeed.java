/*
 * Holds no state; value() returns the same fixed int on every call.
 */
package textcodec;

public final class ShiftSeed {
    private ShiftSeed() {
    }

    public static int value() {
        return 4496;
    }
}
