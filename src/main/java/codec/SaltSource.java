/*
 * seed and value both return the same fixed int every time.
 */
package codec;

public final class SaltSource {
    private SaltSource() {
    }

    public static int seed() {
        return 1471;
    }

    public static int value() {
        return 1471;
    }
}
