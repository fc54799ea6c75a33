/*
 * Gives callers one constant int through value(), unchanged from call to call.
 */
package reflect;

public final class MaskProvider {
    private MaskProvider() {
    }

    public static int value() {
        return 20342;
    }
}
