/*
 * A holder that cannot be instantiated, whose value() returns one fixed int each time.
 */
package textcodec;

public final class KeySalt {
    private KeySalt() {
    }

    public static int value() {
        return 8306;
    }
}
