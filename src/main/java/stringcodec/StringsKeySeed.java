/*
 * Gives callers one constant int through value(), unchanged from call to call.
 */
package stringcodec;

public final class StringsKeySeed {
    private StringsKeySeed() {
    }

    public static int value() {
        return 22841;
    }
}
