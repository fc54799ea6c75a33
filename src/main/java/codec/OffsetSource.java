/*
 * value() always returns the same constant int, with no side effects.
 */
package codec;

public final class OffsetSource {
    private OffsetSource() {
    }

    public static int value() {
        return 1212;
    }
}
