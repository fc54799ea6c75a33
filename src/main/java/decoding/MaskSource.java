/*
 * Supplies the fixed int 6680 through key(); the private constructor blocks outside instances.
 */
package decoding;

public final class MaskSource {
    private MaskSource() {
    }

    public static int key() {
        return 6680;
    }
}
