/*
 * value() returns a fixed integer constant; the class cannot be instantiated.
 */
package decoder;

public final class ArgsSeed {
    private ArgsSeed() {
    }

    public static int value() {
        return 18126;
    }
}
