/*
 * Both factories ignore their argument and build a new decoder. fromValue and toValue return their
 * input as an int, with a char widened to its UTF-16 value (for example 'z' to 122), so the two
 * calls undo each other.
 */
package reflect;

public final class CharDecoder {
    public static CharDecoder forCodePoint(char code) {
        return new CharDecoder();
    }

    public static CharDecoder forCodePoint(int code) {
        return new CharDecoder();
    }

    public int fromValue(char value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(char value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
