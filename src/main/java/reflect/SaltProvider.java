/*
 * A holder that cannot be instantiated, whose value() returns one fixed int each time.
 */
package reflect;

public final class SaltProvider {
    private SaltProvider() {
    }

    public static int value() {
        return 18158;
    }
}
