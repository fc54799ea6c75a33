/*
 * A holder that cannot be instantiated, whose value() returns one fixed int each time.
 */
package runtime;

public final class LookupSeed {
    private LookupSeed() {
    }

    public static int value() {
        return 30979;
    }
}
