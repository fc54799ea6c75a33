/*
 * All sixteen methods, from computeSeed to value, return the same int 1503. No field exists, so
 * repeated calls and call order never change the result.
 */
package app.reflect;

public final class MixRandom {
    private MixRandom() {
    }

    public static int computeSeed() {
        return 1503;
    }

    public static int getCachedHashCode() {
        return 1503;
    }

    public static int getSeed() {
        return 1503;
    }

    public static int intSeed() {
        return 1503;
    }

    public static int key() {
        return 1503;
    }

    public static int mask() {
        return 1503;
    }

    /**
     * next, nextMix, nextMixed and nextValue do not advance anything, so successive calls yield
     * equal values, e.g. 1503 and then 1503 again.
     */
    public static int next() {
        return 1503;
    }

    public static int nextInt() {
        return 1503;
    }

    public static int nextIntState() {
        return 1503;
    }

    public static int nextKey() {
        return 1503;
    }

    public static int nextMix() {
        return 1503;
    }

    public static int nextMixed() {
        return 1503;
    }

    public static int nextSeed() {
        return 1503;
    }

    public static int nextValue() {
        return 1503;
    }

    public static int seed() {
        return 1503;
    }

    public static int value() {
        return 1503;
    }
}
