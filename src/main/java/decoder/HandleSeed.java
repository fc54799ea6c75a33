/*
 * Supplies the fixed int 23327 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class HandleSeed {
    private HandleSeed() {
    }

    public static int value() {
        return 23327;
    }
}
