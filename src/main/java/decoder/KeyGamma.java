/*
 * Supplies the fixed int 2288 through get(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeyGamma {
    private KeyGamma() {
    }

    public static int get() {
        return 2288;
    }
}
