/*
 * seed() and value() both return 20609 on every call, with nothing stored.
 */
package app.reflect;

public final class MaskSeed {
    private MaskSeed() {
    }

    public static int seed() {
        return 20609;
    }

    public static int value() {
        return 20609;
    }
}
