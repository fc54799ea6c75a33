/*
 * value() returns a fixed int literal with no side effects.
 */
package codec;

public final class MaskSeed {
    private MaskSeed() {
    }

    public static int value() {
        return 3639;
    }
}
