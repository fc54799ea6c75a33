/*
 * value() returns the same constant int on every call.
 */
package codec;

public final class TweakSource {
    private TweakSource() {
    }

    public static int value() {
        return 5847;
    }
}
