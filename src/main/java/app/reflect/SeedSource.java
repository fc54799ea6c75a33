/*
 * seed and value both return 31820, so either one can be called.
 */
package app.reflect;

public final class SeedSource {
    private SeedSource() {
    }

    public static int seed() {
        return 31820;
    }

    public static int value() {
        return 31820;
    }
}
