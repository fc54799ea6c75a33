/*
 * Supplies a fixed int: value returns 30728 on every call and keeps no state.
 */
package app.reflect;

public final class SuffixSeed {
    private SuffixSeed() {
    }

    public static int value() {
        return 30728;
    }
}
