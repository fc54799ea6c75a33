/*
 * Supplies the fixed int 2029 through get(); the private constructor blocks outside instances.
 */
package decoder;

public final class DecoderKey {
    private DecoderKey() {
    }

    public static int get() {
        return 2029;
    }
}
