/*
 * value() returns a fixed int and never changes any state.
 */
package codec;

public final class StateSeed {
    private StateSeed() {
    }

    public static int value() {
        return 12658;
    }
}
