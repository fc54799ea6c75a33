/*
 * Character helpers: the static String methods return their text unchanged, and the factories
 * build a fresh instance whatever code they are given. Every instance method returns its argument
 * widened to int, so the char 'A' yields 65 and an int passes through as is.
 */
package app.reflect;

public final class CharCodec {
    /**
     * decipher, decode and unmask return the same String reference they receive, so a null text
     * yields null.
     */
    public static String decipher(String text, short key1, short key2) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    /**
     * Each factory call allocates a new object, and instances carry no fields, so any two
     * instances behave the same.
     */
    public static CharCodec forChar(char code) {
        return new CharCodec();
    }

    public static CharCodec forChar(int code) {
        return new CharCodec();
    }

    public static CharCodec forCodePoint(char code) {
        return new CharCodec();
    }

    public static CharCodec forCodePoint(int code) {
        return new CharCodec();
    }

    public static CharCodec of(char code) {
        return new CharCodec();
    }

    public static CharCodec of(int code) {
        return new CharCodec();
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public int charOf(char value) {
        return value;
    }

    public int charOf(int value) {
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

    public int fromCode(char value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromValue(char value) {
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

    public int toValue(char value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
