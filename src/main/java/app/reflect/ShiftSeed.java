/*
 * seed and value both return 5871, so either one can be called.
 */
package app.reflect;

public final class ShiftSeed {
    private ShiftSeed() {
    }

    public static int seed() {
        return 5871;
    }

    public static int value() {
        return 5871;
    }
}
