/*
 * Gives callers one constant int through value(), unchanged from call to call.
 */
package protection;

public final class PadSeed {
    private PadSeed() {
    }

    public static int value() {
        return 23877;
    }
}
