/*
 * Both factories ignore their argument and return a new codec. decode and encode return their
 * input as an int, with a char widened to its UTF-16 value (for example 'A' to 65), so encoding
 * and then decoding gives back the input.
 */
package reflect;

public final class CharCodec {
    public static CharCodec forCodePoint(char code) {
        return new CharCodec();
    }

    public static CharCodec forCodePoint(int code) {
        return new CharCodec();
    }

    public int decode(char value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(char value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
