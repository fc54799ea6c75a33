/*
 * Supplies a fixed int mask that does not vary between calls.
 */
package guard;

public final class WordMask {
    private WordMask() {
    }

    public static int mask() {
        return 23303;
    }
}
