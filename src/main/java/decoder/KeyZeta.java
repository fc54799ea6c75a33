/*
 * Supplies the fixed int 32047 through get(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeyZeta {
    private KeyZeta() {
    }

    public static int get() {
        return 32047;
    }
}
