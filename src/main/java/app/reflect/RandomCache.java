/*
 * getCachedHash() returns the fixed int 5337 and caches nothing.
 */
package app.reflect;

public final class RandomCache {
    private RandomCache() {
    }

    public static int getCachedHash() {
        return 5337;
    }
}
