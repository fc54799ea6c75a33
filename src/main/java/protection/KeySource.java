/*
 * Gives callers one constant int through value(), unchanged from call to call.
 */
package protection;

public final class KeySource {
    private KeySource() {
    }

    public static int value() {
        return 18433;
    }
}
