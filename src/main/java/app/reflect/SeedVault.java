/*
 * Every int accessor, from currentKey and getCert to next and nextIntState, returns the constant
 * 18433, so callers can use any of them and successive calls never vary. The class holds no
 * fields, so call order does not matter. decode returns its text argument unchanged, ignores the
 * short key, and passes a null text through as null.
 */
package app.reflect;

public final class SeedVault {
    private SeedVault() {
    }

    public static int currentKey() {
        return 18433;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static int get() {
        return 18433;
    }

    public static int getCachedHash() {
        return 18433;
    }

    public static int getCachedHashCode() {
        return 18433;
    }

    public static int getCert() {
        return 18433;
    }

    public static int getSeed() {
        return 18433;
    }

    public static int intSeed() {
        return 18433;
    }

    public static int key() {
        return 18433;
    }

    public static int mask() {
        return 18433;
    }

    public static int next() {
        return 18433;
    }

    public static int nextInt() {
        return 18433;
    }

    public static int nextIntState() {
        return 18433;
    }

    public static int seed() {
        return 18433;
    }

    public static int value() {
        return 18433;
    }
}
