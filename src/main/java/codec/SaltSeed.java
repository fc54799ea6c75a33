/*
 * value() returns a fixed int, and the class has no fields.
 */
package codec;

public final class SaltSeed {
    private SaltSeed() {
    }

    public static int value() {
        return 1455;
    }
}
