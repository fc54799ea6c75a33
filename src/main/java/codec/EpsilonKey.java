/*
 * Provides value(), which returns a constant int and reads no state.
 */
package codec;

public final class EpsilonKey {
    private EpsilonKey() {
    }

    public static int value() {
        return 18401;
    }
}
