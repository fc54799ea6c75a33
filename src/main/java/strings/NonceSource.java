/*
 * Gives callers one constant int through value(), unchanged from call to call.
 */
package strings;

public final class NonceSource {
    private NonceSource() {
    }

    public static int value() {
        return 25252;
    }
}
