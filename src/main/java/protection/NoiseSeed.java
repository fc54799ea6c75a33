/*
 * A holder that cannot be instantiated, whose value() returns one fixed int each time.
 */
package protection;

public final class NoiseSeed {
    private NoiseSeed() {
    }

    public static int value() {
        return 1228;
    }
}
