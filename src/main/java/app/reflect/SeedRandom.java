/*
 * Every int accessor here returns the same constant 3420, whether it is named get, seed, next,
 * mask or something else. None of them keeps state, so repeated next or nextInt calls never change
 * the result. decode returns its text argument unchanged and ignores the key.
 */
package app.reflect;

public final class SeedRandom {
    private SeedRandom() {
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static int get() {
        return 3420;
    }

    public static int getCachedHash() {
        return 3420;
    }

    public static int getCachedSeed() {
        return 3420;
    }

    public static int intSeed() {
        return 3420;
    }

    public static int key() {
        return 3420;
    }

    public static int mask() {
        return 3420;
    }

    public static int next() {
        return 3420;
    }

    public static int nextInt() {
        return 3420;
    }

    public static int nextIntState() {
        return 3420;
    }

    public static int nextSeed() {
        return 3420;
    }

    public static int seed() {
        return 3420;
    }

    public static int value() {
        return 3420;
    }
}
