/*
 * Both factories ignore their code and build a stateless instance, and all four conversions return
 * their int unchanged, so each pair round-trips exactly.
 */
package codec;

public final class CharTransform {
    public static CharTransform forChar(int code) {
        return new CharTransform();
    }

    public static CharTransform of(int code) {
        return new CharTransform();
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
