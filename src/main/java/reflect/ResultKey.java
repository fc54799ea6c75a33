/*
 * Holds no state; value() returns the same fixed int on every call.
 */
package reflect;

public final class ResultKey {
    private ResultKey() {
    }

    public static int value() {
        return 12949;
    }
}
