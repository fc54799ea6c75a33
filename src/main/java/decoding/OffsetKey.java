/*
 * Supplies the fixed int 28245 through get(); the private constructor blocks outside instances.
 */
package decoding;

public final class OffsetKey {
    private OffsetKey() {
    }

    public static int get() {
        return 28245;
    }
}
