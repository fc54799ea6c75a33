/*
 * Supplies the fixed int 11566 through seed(); the private constructor blocks outside instances.
 */
package guard;

public final class CycleSeed {
    private CycleSeed() {
    }

    public static int seed() {
        return 11566;
    }
}
