/*
 * Gives callers one constant int through seed(), unchanged from call to call.
 */
package textcodec;

public final class SeedSource {
    private SeedSource() {
    }

    public static int seed() {
        return 30445;
    }
}
