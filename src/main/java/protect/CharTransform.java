/*
 * forChar ignores its code and builds a new instance, and both conversions return their argument
 * unchanged.
 */
package protect;

public final class CharTransform {
    public static CharTransform forChar(int code) {
        return new CharTransform();
    }

    public int fromCode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }
}
