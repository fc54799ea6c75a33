/*
 * pad() returns the fixed int 28536 on every call and keeps no state.
 */
package app.reflect;

public final class PadSource {
    private PadSource() {
    }

    public static int pad() {
        return 28536;
    }
}
