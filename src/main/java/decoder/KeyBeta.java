/*
 * Supplies the fixed int 5831 through get(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeyBeta {
    private KeyBeta() {
    }

    public static int get() {
        return 5831;
    }
}
