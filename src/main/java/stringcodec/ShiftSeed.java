/*
 * A holder that cannot be instantiated, whose value() returns one fixed int each time.
 */
package stringcodec;

public final class ShiftSeed {
    private ShiftSeed() {
    }

    public static int value() {
        return 29086;
    }
}
