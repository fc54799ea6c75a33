/*
 * Supplies the fixed int 23044 through value(); the private constructor blocks outside instances.
 */
package guard;

public final class ClassStamp {
    private ClassStamp() {
    }

    public static int value() {
        return 23044;
    }
}
