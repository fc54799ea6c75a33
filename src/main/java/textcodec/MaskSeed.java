/*
 * A holder that cannot be instantiated, whose value() returns one fixed int each time.
 */
package textcodec;

public final class MaskSeed {
    private MaskSeed() {
    }

    public static int value() {
        return 19234;
    }
}
