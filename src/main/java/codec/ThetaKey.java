/*
 * value() returns one fixed int, and the class holds no fields.
 */
package codec;

public final class ThetaKey {
    private ThetaKey() {
    }

    public static int value() {
        return 15109;
    }
}
