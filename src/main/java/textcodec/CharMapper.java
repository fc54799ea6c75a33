/*
 * forCode ignores its argument and builds a new mapper, and both of its conversions return their
 * input unchanged.
 */
package textcodec;

public final class CharMapper {
    public static CharMapper forCode(int code) {
        return new CharMapper();
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
