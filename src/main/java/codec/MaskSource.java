/*
 * Static value() hands back one constant int on every call.
 */
package codec;

public final class MaskSource {
    private MaskSource() {
    }

    public static int value() {
        return 3655;
    }
}
