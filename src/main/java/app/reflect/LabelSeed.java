/*
 * value() returns the fixed int 30445 on every call and keeps no state.
 */
package app.reflect;

public final class LabelSeed {
    private LabelSeed() {
    }

    public static int value() {
        return 30445;
    }
}
