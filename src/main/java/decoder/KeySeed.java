/*
 * Supplies the fixed int 12658 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeySeed {
    private KeySeed() {
    }

    public static int value() {
        return 12658;
    }
}
