/*
 * Gives callers one constant int through value(), unchanged from call to call.
 */
package strings;

public final class SeedSource {
    private SeedSource() {
    }

    public static int value() {
        return 7222;
    }
}
