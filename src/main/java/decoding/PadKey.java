/*
 * Supplies the fixed int 5831 through get(); the private constructor blocks outside instances.
 */
package decoding;

public final class PadKey {
    private PadKey() {
    }

    public static int get() {
        return 5831;
    }
}
