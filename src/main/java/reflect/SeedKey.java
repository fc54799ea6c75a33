/*
 * Gives callers one constant int through value(), unchanged from call to call.
 */
package reflect;

public final class SeedKey {
    private SeedKey() {
    }

    public static int value() {
        return 371;
    }
}
