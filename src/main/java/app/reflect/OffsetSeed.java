/*
 * value() returns the fixed int 18166 on every call and keeps no state.
 */
package app.reflect;

public final class OffsetSeed {
    private OffsetSeed() {
    }

    public static int value() {
        return 18166;
    }
}
