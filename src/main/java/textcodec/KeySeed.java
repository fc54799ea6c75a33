/*
 * Gives callers one constant int through value(), unchanged from call to call.
 */
package textcodec;

public final class KeySeed {
    private KeySeed() {
    }

    public static int value() {
        return 21685;
    }
}
