/*
 * value() returns one constant int with no side effects.
 */
package codec;

public final class SecondaryKeySeed {
    private SecondaryKeySeed() {
    }

    public static int value() {
        return 12706;
    }
}
