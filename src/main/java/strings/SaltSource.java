/*
 * A holder that cannot be instantiated, whose value() returns one fixed int each time.
 */
package strings;

public final class SaltSource {
    private SaltSource() {
    }

    public static int value() {
        return 26611;
    }
}
