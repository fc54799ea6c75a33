/*
 * value() returns a constant int, and nothing random is produced.
 */
package codec;

public final class NoiseSeed {
    private NoiseSeed() {
    }

    public static int value() {
        return 21669;
    }
}
