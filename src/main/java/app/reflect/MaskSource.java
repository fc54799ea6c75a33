/*
 * value() and mask() both return 20625 on every call, with nothing stored.
 */
package app.reflect;

public final class MaskSource {
    private MaskSource() {
    }

    public static int value() {
        return 20625;
    }

    public static int mask() {
        return 20625;
    }
}
