/*
 * value() returns the fixed int 29887 on every call and keeps no state.
 */
package app.reflect;

public final class MixSeed {
    private MixSeed() {
    }

    public static int value() {
        return 29887;
    }
}
