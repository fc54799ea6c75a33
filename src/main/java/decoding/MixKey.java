/*
 * Supplies the fixed int 7198 through get(); the private constructor blocks outside instances.
 */
package decoding;

public final class MixKey {
    private MixKey() {
    }

    public static int get() {
        return 7198;
    }
}
