/*
 * Supplies the fixed int 24710 through key(); the private constructor blocks outside instances.
 */
package decoding;

public final class ShiftSource {
    private ShiftSource() {
    }

    public static int key() {
        return 24710;
    }
}
