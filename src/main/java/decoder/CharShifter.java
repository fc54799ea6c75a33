/*
 * of ignores its code, and getValue and toCodePoint return their argument.
 */
package decoder;

public final class CharShifter {
    public static CharShifter of(int code) {
        return new CharShifter();
    }

    public int getValue(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }
}
