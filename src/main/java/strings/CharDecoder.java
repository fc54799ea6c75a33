/*
 * Both forChar factories ignore their argument and build a new decoder. Each fromCode, toCode,
 * fromValue and toValue method returns its argument as an int, so any from/to pair gives back the
 * starting value.
 */
package strings;

public final class CharDecoder {
    public static CharDecoder forChar(char code) {
        return new CharDecoder();
    }

    public static CharDecoder forChar(int code) {
        return new CharDecoder();
    }

    /**
     * A char argument widens to its UTF-16 unit value, so '0' yields 48.
     */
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
