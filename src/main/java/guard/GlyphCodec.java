/*
 * Codec objects built by of(), which ignores its char or int argument. decode and encode each
 * return their input as an int.
 */
package guard;

public final class GlyphCodec {
    public static GlyphCodec of(char code) {
        return new GlyphCodec();
    }

    public static GlyphCodec of(int code) {
        return new GlyphCodec();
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
}
