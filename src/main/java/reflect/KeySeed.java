/*
 * A holder that cannot be instantiated, whose value() returns one fixed int each time.
 */
package reflect;

public final class KeySeed {
    private KeySeed() {
    }

    public static int value() {
        return 371;
    }
}
