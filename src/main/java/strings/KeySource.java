/*
 * Holds no state; value() returns the same fixed int on every call.
 */
package strings;

public final class KeySource {
    private KeySource() {
    }

    public static int value() {
        return 31246;
    }
}
