/*
 * A holder that cannot be instantiated, whose value() returns one fixed int each time.
 */
package reflect;

public final class MrzKey {
    private MrzKey() {
    }

    public static int value() {
        return 20027;
    }
}
