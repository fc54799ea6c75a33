/*
 * A holder that cannot be instantiated, whose value() returns one fixed int each time.
 */
package textcodec;

public final class SaltSeed {
    private SaltSeed() {
    }

    public static int value() {
        return 17050;
    }
}
