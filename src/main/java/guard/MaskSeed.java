/*
 * Both accessors return the same fixed int, so either may be called.
 */
package guard;

public final class MaskSeed {
    private MaskSeed() {
    }

    public static int get() {
        return 6098;
    }

    public static int value() {
        return 6098;
    }
}
