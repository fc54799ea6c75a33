/*
 * Every factory (forChar, forCodePoint, of) ignores its argument and returns a new codec, and
 * every decode, encode, from and to method returns its argument as an int. Because nothing is
 * changed, any pair of calls, such as encode followed by decode, gives back the starting value.
 */
package protection;

public final class CharCodec {
    public static CharCodec forChar(char code) {
        return new CharCodec();
    }

    public static CharCodec forChar(int code) {
        return new CharCodec();
    }

    public static CharCodec forCodePoint(int code) {
        return new CharCodec();
    }

    public static CharCodec of(char code) {
        return new CharCodec();
    }

    public static CharCodec of(int code) {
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

    public int fromCode(char value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toCode(char value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
