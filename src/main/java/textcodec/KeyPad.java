/*
 * Holds no state; value() returns the same fixed int on every call.
 */
package textcodec;

public final class KeyPad {
    private KeyPad() {
    }

    public static int value() {
        return 18401;
    }
}
