/*
 * Supplies the fixed int 8298 through value(); the private constructor blocks outside instances.
 */
package guard;

public final class BuildStamp {
    private BuildStamp() {
    }

    public static int value() {
        return 8298;
    }
}
