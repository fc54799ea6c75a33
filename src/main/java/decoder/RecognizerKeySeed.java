/*
 * Supplies the fixed int 21466 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class RecognizerKeySeed {
    private RecognizerKeySeed() {
    }

    public static int value() {
        return 21466;
    }
}
