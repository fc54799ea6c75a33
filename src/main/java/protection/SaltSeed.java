/*
 * Holds no state; value() returns the same fixed int on every call.
 */
package protection;

public final class SaltSeed {
    private SaltSeed() {
    }

    public static int value() {
        return 13782;
    }
}
