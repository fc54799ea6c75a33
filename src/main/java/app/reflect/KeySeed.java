/*
 * seed(), value() and nextInt() all return 23060, and repeated calls never change the result.
 */
package app.reflect;

public final class KeySeed {
    private KeySeed() {
    }

    public static int seed() {
        return 23060;
    }

    public static int value() {
        return 23060;
    }

    public static int nextInt() {
        return 23060;
    }
}
