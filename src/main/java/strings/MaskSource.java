/*
 * A holder that cannot be instantiated, whose value() returns one fixed int each time.
 */
package strings;

public final class MaskSource {
    private MaskSource() {
    }

    public static int value() {
        return 28795;
    }
}
