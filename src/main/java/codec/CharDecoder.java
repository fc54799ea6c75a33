/*
 * Stateless int mapper: every factory returns a new instance whatever code it gets, and decode,
 * encode and measure each hand back their argument, with a char widened to its int value.
 */
package codec;

public final class CharDecoder {
    public static CharDecoder of(char code) {
        return new CharDecoder();
    }

    public static CharDecoder of(int code) {
        return new CharDecoder();
    }

    public static CharDecoder select(int code) {
        return new CharDecoder();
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

    public int measure(int value) {
        return value;
    }
}
