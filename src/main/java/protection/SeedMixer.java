/*
 * Gives callers one constant int through seed(), unchanged from call to call.
 */
package protection;

public final class SeedMixer {
    private SeedMixer() {
    }

    public static int seed() {
        return 23893;
    }
}
