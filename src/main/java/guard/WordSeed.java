/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class WordSeed {
    private WordSeed() {
    }

    public static int get() {
        return 1730;
    }
}
