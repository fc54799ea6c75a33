/*
 * Gives callers one constant int through value(), unchanged from call to call.
 */
package obfuscation;

public final class ShiftKey {
    private ShiftKey() {
    }

    public static int value() {
        return 18158;
    }
}
