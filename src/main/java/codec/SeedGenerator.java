/*
 * get() returns a fixed int on every call rather than producing new values.
 */
package codec;

public final class SeedGenerator {
    private SeedGenerator() {
    }

    public static int get() {
        return 12140;
    }
}
