/*
 * Supplies the fixed int 2037 through key(); the private constructor blocks outside instances.
 */
package decoding;

public final class BiasSource {
    private BiasSource() {
    }

    public static int key() {
        return 2037;
    }
}
