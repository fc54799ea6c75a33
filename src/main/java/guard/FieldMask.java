/*
 * Supplies the fixed int 3647 through mask(); the private constructor blocks outside instances.
 */
package guard;

public final class FieldMask {
    private FieldMask() {
    }

    public static int mask() {
        return 3647;
    }
}
