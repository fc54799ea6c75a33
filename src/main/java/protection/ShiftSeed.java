/*
 * Gives callers one constant int through value(), unchanged from call to call.
 */
package protection;

public final class ShiftSeed {
    private ShiftSeed() {
    }

    public static int value() {
        return 1228;
    }
}
