/*
 * Holds no state; value() returns the same fixed int on every call.
 */
package stringcodec;

public final class PrefixSeed {
    private PrefixSeed() {
    }

    public static int value() {
        return 31278;
    }
}
