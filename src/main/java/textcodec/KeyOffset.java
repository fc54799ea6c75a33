/*
 * Gives callers one constant int through value(), unchanged from call to call.
 */
package textcodec;

public final class KeyOffset {
    private KeyOffset() {
    }

    public static int value() {
        return 8047;
    }
}
