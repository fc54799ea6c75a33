/*
 * value and shift both return 5887, so either one can be called.
 */
package app.reflect;

public final class ShiftSource {
    private ShiftSource() {
    }

    public static int value() {
        return 5887;
    }

    public static int shift() {
        return 5887;
    }
}
