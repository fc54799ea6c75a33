/*
 * current() and value() return the same fixed int, so either can be used.
 */
package reflect;

public final class SeedProvider {
    private SeedProvider() {
    }

    public static int current() {
        return 31537;
    }

    public static int value() {
        return 31537;
    }
}
