/*
 * Holds no state; value() returns the same fixed int on every call.
 */
package protection;

public final class MixSeed {
    private MixSeed() {
    }

    public static int value() {
        return 25244;
    }
}
