/*
 * All thirteen methods, from computeSeed to value, return 3436. With no field stored, repeated
 * calls and any call order give the same result.
 */
package app.reflect;

public final class RandomSource {
    private RandomSource() {
    }

    public static int computeSeed() {
        return 3436;
    }

    public static int currentSeed() {
        return 3436;
    }

    public static int getSeed() {
        return 3436;
    }

    public static int intSeed() {
        return 3436;
    }

    public static int key() {
        return 3436;
    }

    public static int mask() {
        return 3436;
    }

    /**
     * next, nextInt and nextSeed do not move any state forward, so two calls in a row both give
     * 3436.
     */
    public static int next() {
        return 3436;
    }

    public static int nextInt() {
        return 3436;
    }

    public static int nextIntState() {
        return 3436;
    }

    public static int nextKey() {
        return 3436;
    }

    public static int nextSeed() {
        return 3436;
    }

    public static int seed() {
        return 3436;
    }

    public static int value() {
        return 3436;
    }
}
