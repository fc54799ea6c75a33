/*
 * Supplies the fixed int 15950 through get(); the private constructor blocks outside instances.
 */
package decoding;

public final class ShiftKey {
    private ShiftKey() {
    }

    public static int get() {
        return 15950;
    }
}
