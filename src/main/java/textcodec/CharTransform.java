/*
 * forChar ignores its code and builds a new instance, and decode and encode both return their
 * argument unchanged.
 */
package textcodec;

public final class CharTransform {
    public static CharTransform forChar(int code) {
        return new CharTransform();
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
