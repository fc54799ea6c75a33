/*
 * Supplies the fixed int 27396 through get(); the private constructor blocks outside instances.
 */
package guard;

public final class FlagSeed {
    private FlagSeed() {
    }

    public static int get() {
        return 27396;
    }
}
