/*
 * Supplies the fixed int 31254 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class MessageSeed {
    private MessageSeed() {
    }

    public static int value() {
        return 31254;
    }
}
