/*
 * All fourteen getters, from current to value, return 29369. No field exists, so repeated calls
 * and call order never change the result.
 */
package app.reflect;

public final class RandomSeeds {
    private RandomSeeds() {
    }

    public static int current() {
        return 29369;
    }

    public static int get() {
        return 29369;
    }

    public static int getCachedHash() {
        return 29369;
    }

    public static int getSeed() {
        return 29369;
    }

    public static int intSeed() {
        return 29369;
    }

    public static int key() {
        return 29369;
    }

    public static int mask() {
        return 29369;
    }

    /**
     * next and nextInt do not advance a sequence, so successive calls give equal values, e.g.
     * 29369 twice.
     */
    public static int next() {
        return 29369;
    }

    public static int nextInt() {
        return 29369;
    }

    public static int nextIntState() {
        return 29369;
    }

    public static int nextKey() {
        return 29369;
    }

    public static int nextSeed() {
        return 29369;
    }

    public static int seed() {
        return 29369;
    }

    public static int value() {
        return 29369;
    }
}
