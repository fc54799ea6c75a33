/*
 * value() returns one fixed int and reads no other state.
 */
package codec;

public final class PrimaryKeySeed {
    private PrimaryKeySeed() {
    }

    public static int value() {
        return 678;
    }
}
