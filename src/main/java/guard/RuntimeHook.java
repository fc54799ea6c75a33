/*
 * Returns a fixed int and does nothing else; the result never varies.
 */
package guard;

public final class RuntimeHook {
    private RuntimeHook() {
    }

    public static int trigger() {
        return 6122;
    }
}
