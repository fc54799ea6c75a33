/*
 * of ignores its code and returns a new codec; fromValue and toValue each return their argument
 * unchanged.
 */
package textcodec;

public final class CharCodec {
    public static CharCodec of(int code) {
        return new CharCodec();
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
