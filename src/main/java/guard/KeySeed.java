/*
 * Both accessors return the same fixed int, so either may be called.
 */
package guard;

public final class KeySeed {
    private KeySeed() {
    }

    public static int get() {
        return 8549;
    }

    public static int value() {
        return 8549;
    }
}
