/*
 * decode(String, short) returns its text unchanged, and of builds a new instance whatever the
 * code.
 */
package app.reflect;

public final class CharDecoder {
    public static String decode(String text, short key1) {
        return text;
    }

    public static CharDecoder of(char code) {
        return new CharDecoder();
    }

    public static CharDecoder of(int code) {
        return new CharDecoder();
    }

    /**
     * Because decode and encode both return their input, encode(decode(x)) equals x, e.g. 'z' maps
     * to 122 both ways.
     */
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
}
