/*
 * forCodePoint ignores its code and returns a new instance. fromIndex and toIndex return their
 * argument as an int, so a char such as 'z' becomes 122 and an int passes through unchanged.
 */
package cipher;

public final class CodePointMapper {
    public static CodePointMapper forCodePoint(char code) {
        return new CodePointMapper();
    }

    public static CodePointMapper forCodePoint(int code) {
        return new CodePointMapper();
    }

    public int fromIndex(char value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int toIndex(char value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }
}
