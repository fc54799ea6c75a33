/*
 * seed() and value() return the same fixed int, so either can be used.
 */
package protection;

public final class MaskSeed {
    private MaskSeed() {
    }

    public static int seed() {
        return 15966;
    }

    public static int value() {
        return 15966;
    }
}
