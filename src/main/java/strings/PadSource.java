/*
 * Holds no state; value() returns the same fixed int on every call.
 */
package strings;

public final class PadSource {
    private PadSource() {
    }

    public static int value() {
        return 3938;
    }
}
