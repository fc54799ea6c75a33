/*
 * Gives callers one constant int through value(), unchanged from call to call.
 */
package protect;

public final class RuntimeSeed {
    private RuntimeSeed() {
    }

    public static int value() {
        return 27436;
    }
}
