/*
 * value() returns a fixed int literal; no padding is computed.
 */
package codec;

public final class PadSeed {
    private PadSeed() {
    }

    public static int value() {
        return 11550;
    }
}
