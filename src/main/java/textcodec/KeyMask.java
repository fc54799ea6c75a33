/*
 * A holder that cannot be instantiated, whose value() returns one fixed int each time.
 */
package textcodec;

public final class KeyMask {
    private KeyMask() {
    }

    public static int value() {
        return 10490;
    }
}
