/*
 * seed() returns a fixed int; no stream or sequence is produced.
 */
package codec;

public final class KeyStream {
    private KeyStream() {
    }

    public static int seed() {
        return 32047;
    }
}
