/*
 * Both accessors return the same fixed int, so either may be called.
 */
package guard;

public final class NoiseSource {
    private NoiseSource() {
    }

    public static int noise() {
        return 24144;
    }

    public static int value() {
        return 24144;
    }
}
