/*
 * Its factory builds a new instance whatever code holds, and decode and encode both return their
 * int unchanged.
 */
package guard;

public final class CharDecoder {
    public static CharDecoder forCodePoint(int code) {
        return new CharDecoder();
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
