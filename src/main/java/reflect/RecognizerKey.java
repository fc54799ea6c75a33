/*
 * Gives callers one constant int through value(), unchanged from call to call.
 */
package reflect;

public final class RecognizerKey {
    private RecognizerKey() {
    }

    public static int value() {
        return 7788;
    }
}
