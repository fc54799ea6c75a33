/*
 * value() returns one constant int, and the class holds no fields.
 */
package codec;

public final class KeySeed {
    private KeySeed() {
    }

    public static int value() {
        return 6090;
    }
}
