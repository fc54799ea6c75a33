/*
 * Both factories ignore their argument and return a fresh shifter, and every char or int
 * conversion returns its input as an int, so toOffset then fromOffset gives back the start value.
 */
package protect;

public final class CodePointShifter {
    public static CodePointShifter forCodePoint(char code) {
        return new CodePointShifter();
    }

    public static CodePointShifter forCodePoint(int code) {
        return new CodePointShifter();
    }

    /**
     * A char widens to its UTF-16 unit value, so 'A' yields 65.
     */
    public int fromOffset(char value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int toOffset(char value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }
}
