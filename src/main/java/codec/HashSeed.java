/*
 * Static value() returns a single fixed int, and no hashing happens here.
 */
package codec;

public final class HashSeed {
    private HashSeed() {
    }

    public static int value() {
        return 5823;
    }
}
