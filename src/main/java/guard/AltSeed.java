/*
 * Supplies the fixed int 10733 through get(); the private constructor blocks outside instances.
 */
package guard;

public final class AltSeed {
    private AltSeed() {
    }

    public static int get() {
        return 10733;
    }
}
