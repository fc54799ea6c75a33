/*
 * currentHash() returns the literal 8298; nothing here computes or caches it.
 */
package guard;

public final class HashSource {
    private HashSource() {
    }

    public static int currentHash() {
        return 8298;
    }
}
