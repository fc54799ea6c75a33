/*
 * Maps code values through a Transform instance in which every mapping is the identity. The static
 * factories take a char or int code, ignore it, and return a new instance. The class has no
 * fields, so instances are interchangeable and calls need no particular order. Each instance
 * method with a char parameter widens its argument to an unsigned int from 0 to 65535. Each method
 * with an int parameter returns the value unchanged, negatives included. toChar is the only method
 * that narrows, keeping just the low 16 bits.
 */
package app.reflect;

/**
 * No constructor is declared, so the implicit public one can be used alongside the factories.
 */
public final class Transform {
    /**
     * A char argument selects this overload and an int selects the next one. Both ignore code, so
     * forChar('a') and forChar(97) give equivalent objects.
     */
    public static Transform forChar(char code) {
        return new Transform();
    }

    public static Transform forChar(int code) {
        return new Transform();
    }

    /**
     * forCharacter, selectTransform and the other int factories behave exactly like forChar(int).
     */
    public static Transform forCharacter(int code) {
        return new Transform();
    }

    public static Transform forCode(char code) {
        return new Transform();
    }

    public static Transform forCode(int code) {
        return new Transform();
    }

    public static Transform forCodePoint(char code) {
        return new Transform();
    }

    public static Transform forCodePoint(int code) {
        return new Transform();
    }

    public static Transform of(char code) {
        return new Transform();
    }

    public static Transform of(int code) {
        return new Transform();
    }

    public static Transform select(char code) {
        return new Transform();
    }

    public static Transform select(int code) {
        return new Transform();
    }

    public static Transform selectTransform(int code) {
        return new Transform();
    }

    public int charAt(char value) {
        return value;
    }

    /**
     * The int overload passes any value through, so charAt(-1) returns -1 and charAt(0x1F600)
     * returns 128512.
     */
    public int charAt(int value) {
        return value;
    }

    public int charFor(int value) {
        return value;
    }

    public int charOf(char value) {
        return value;
    }

    public int charOf(int value) {
        return value;
    }

    public int charToValue(int value) {
        return value;
    }

    public int codeOf(char value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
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

    public int encodeCharacter(int value) {
        return value;
    }

    public int fromCode(char value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(char value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromInt(char value) {
        return value;
    }

    public int fromInt(int value) {
        return value;
    }

    public int fromOffset(char value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromOrdinal(char value) {
        return value;
    }

    public int fromOrdinal(int value) {
        return value;
    }

    public int fromValue(char value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int getValue(int value) {
        return value;
    }

    public int index(char value) {
        return value;
    }

    public int index(int value) {
        return value;
    }

    public int location(int value) {
        return value;
    }

    public int measure(char value) {
        return value;
    }

    public int measure(int value) {
        return value;
    }

    public int read(int value) {
        return value;
    }

    public int start(int value) {
        return value;
    }

    public char toChar(int value) {
        return (char) value;
    }

    public int toCode(char value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toIndex(char value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toInt(char value) {
        return value;
    }

    public int toInt(int value) {
        return value;
    }

    public int toOffset(char value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toOrdinal(char value) {
        return value;
    }

    public int toOrdinal(int value) {
        return value;
    }

    public int toValue(char value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int valueOf(char value) {
        return value;
    }

    public int valueOf(int value) {
        return value;
    }

    /**
     * Returns an int rather than a char, so no truncation happens: valueToChar(65601) stays 65601.
     */
    public int valueToChar(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }
}
