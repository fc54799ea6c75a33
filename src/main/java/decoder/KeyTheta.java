/*
 * Supplies the fixed int 21677 through get(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeyTheta {
    private KeyTheta() {
    }

    public static int get() {
        return 21677;
    }
}
