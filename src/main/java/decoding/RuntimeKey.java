/*
 * Supplies the fixed int 2312 through get(); the private constructor blocks outside instances.
 */
package decoding;

public final class RuntimeKey {
    private RuntimeKey() {
    }

    public static int get() {
        return 2312;
    }
}
