/*
 * Supplies the fixed int 24969 through get(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeyEpsilon {
    private KeyEpsilon() {
    }

    public static int get() {
        return 24969;
    }
}
