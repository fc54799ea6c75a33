/*
 * All twelve methods, from computeSeed to value, return the same int 13280. Nothing is stored, so
 * no call changes what the next one returns.
 */
package app.reflect;

public final class MersenneRandom {
    private MersenneRandom() {
    }

    public static int computeSeed() {
        return 13280;
    }

    public static int generateSeedWithMersenneFactor() {
        return 13280;
    }

    public static int getSeedCounter() {
        return 13280;
    }

    public static int key() {
        return 13280;
    }

    public static int mask() {
        return 13280;
    }

    /**
     * next, nextInt and nextSeed do not advance any sequence, so two successive calls both give
     * 13280 whatever the order.
     */
    public static int next() {
        return 13280;
    }

    public static int nextInt() {
        return 13280;
    }

    public static int nextIntState() {
        return 13280;
    }

    public static int nextKey() {
        return 13280;
    }

    public static int nextSeed() {
        return 13280;
    }

    public static int seed() {
        return 13280;
    }

    public static int value() {
        return 13280;
    }
}
