/*
 * Supplies a fixed int: value returns 18425 on every call and keeps no state.
 */
package app.reflect;

public final class SaltSeed {
    private SaltSeed() {
    }

    public static int value() {
        return 18425;
    }
}
