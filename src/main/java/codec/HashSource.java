/*
 * getCachedHashCode returns a fixed int literal; no cache or hashing is involved.
 */
package codec;

public final class HashSource {
    private HashSource() {
    }

    public static int getCachedHashCode() {
        return 5839;
    }
}
