/*
 * Static value() returns a fixed int literal each time.
 */
package codec;

public final class ZetaKey {
    private ZetaKey() {
    }

    public static int value() {
        return 25479;
    }
}
