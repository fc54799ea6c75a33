/*
 * Supplies the fixed int 28504 through get(); the private constructor blocks outside instances.
 */
package decoding;

public final class SaltKey {
    private SaltKey() {
    }

    public static int get() {
        return 28504;
    }
}
