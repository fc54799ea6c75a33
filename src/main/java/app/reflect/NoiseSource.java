/*
 * nextSeed() and nextInt() both return 5887, and nothing advances between calls.
 */
package app.reflect;

public final class NoiseSource {
    private NoiseSource() {
    }

    public static int nextSeed() {
        return 5887;
    }

    public static int nextInt() {
        return 5887;
    }
}
