/*
 * seed() and nextInt() both return 29660 on every call, and nothing advances between calls.
 */
package app.reflect;

public final class EntropySource {
    private EntropySource() {
    }

    public static int seed() {
        return 29660;
    }

    public static int nextInt() {
        return 29660;
    }
}
