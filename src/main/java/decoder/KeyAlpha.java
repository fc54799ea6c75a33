/*
 * Supplies the fixed int 26045 through get(); the private constructor blocks outside instances.
 */
package decoder;

public final class KeyAlpha {
    private KeyAlpha() {
    }

    public static int get() {
        return 26045;
    }
}
