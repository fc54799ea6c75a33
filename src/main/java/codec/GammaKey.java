/*
 * value() supplies a fixed int, and the private constructor blocks instances.
 */
package codec;

public final class GammaKey {
    private GammaKey() {
    }

    public static int value() {
        return 28488;
    }
}
