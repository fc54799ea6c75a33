/*
 * Gives callers one constant int through value(), unchanged from call to call.
 */
package textcodec;

public final class NoiseSeed {
    private NoiseSeed() {
    }

    public static int value() {
        return 4496;
    }
}
