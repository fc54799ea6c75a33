/*
 * Gives callers one constant int through seed(), unchanged from call to call.
 */
package protection;

public final class SeedSource {
    private SeedSource() {
    }

    public static int seed() {
        return 27177;
    }
}
