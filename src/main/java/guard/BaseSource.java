/*
 * Supplies the fixed int 2563 through value(); the private constructor blocks outside instances.
 */
package guard;

public final class BaseSource {
    private BaseSource() {
    }

    public static int value() {
        return 2563;
    }
}
