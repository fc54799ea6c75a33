/*
 * Supplies the fixed int 1471 through value(); the private constructor blocks outside instances.
 */
package guard;

public final class BiasSource {
    private BiasSource() {
    }

    public static int value() {
        return 1471;
    }
}
