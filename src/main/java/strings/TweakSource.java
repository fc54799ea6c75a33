/*
 * A holder that cannot be instantiated, whose value() returns one fixed int each time.
 */
package strings;

public final class TweakSource {
    private TweakSource() {
    }

    public static int value() {
        return 30987;
    }
}
