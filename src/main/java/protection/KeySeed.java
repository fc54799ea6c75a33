/*
 * current(), seed() and value() all return the same fixed int, so callers may use any of them.
 */
package protection;

public final class KeySeed {
    private KeySeed() {
    }

    public static int current() {
        return 18417;
    }

    public static int seed() {
        return 18417;
    }

    public static int value() {
        return 18417;
    }
}
