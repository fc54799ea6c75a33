/*
 * current() returns a fixed int, so repeated calls give identical results.
 */
package codec;

public final class EpsilonSeed {
    private EpsilonSeed() {
    }

    public static int current() {
        return 27145;
    }
}
