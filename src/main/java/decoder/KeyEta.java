/*
 * Supplies the fixed int 16201 through get(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeyEta {
    private KeyEta() {
    }

    public static int get() {
        return 16201;
    }
}
