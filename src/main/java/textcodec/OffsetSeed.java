/*
 * Holds no state; value() returns the same fixed int on every call.
 */
package textcodec;

public final class OffsetSeed {
    private OffsetSeed() {
    }

    public static int value() {
        return 16791;
    }
}
