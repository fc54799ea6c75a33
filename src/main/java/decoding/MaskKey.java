/*
 * Supplies the fixed int 30688 through get(); the private constructor blocks outside instances.
 */
package decoding;

public final class MaskKey {
    private MaskKey() {
    }

    public static int get() {
        return 30688;
    }
}
