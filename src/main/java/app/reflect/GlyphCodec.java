/*
 * The factories build a fresh instance with no fields whatever the code, and each instance method
 * returns its input as an int.
 */
package app.reflect;

public final class GlyphCodec {
    public static GlyphCodec of(char code) {
        return new GlyphCodec();
    }

    public static GlyphCodec of(int code) {
        return new GlyphCodec();
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    /**
     * The char overloads widen, so toCodePoint('é') is 233, and a surrogate char is returned as
     * its own value rather than combined with its pair.
     */
    public int toCodePoint(char value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toValue(char value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
