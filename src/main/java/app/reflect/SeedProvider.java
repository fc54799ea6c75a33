/*
 * seed and value both return 21458, so either one can be called.
 */
package app.reflect;

public final class SeedProvider {
    private SeedProvider() {
    }

    public static int seed() {
        return 21458;
    }

    public static int value() {
        return 21458;
    }
}
