/*
 * Supplies the fixed int 4237 through key(); the private constructor blocks outside instances.
 */
package decoding;

public final class OffsetSource {
    private OffsetSource() {
    }

    public static int key() {
        return 4237;
    }
}
