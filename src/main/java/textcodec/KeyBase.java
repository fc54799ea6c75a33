/*
 * Holds no state; value() returns the same fixed int on every call.
 */
package textcodec;

public final class KeyBase {
    private KeyBase() {
    }

    public static int value() {
        return 6939;
    }
}
