/*
 * get() returns the same constant int on every call.
 */
package codec;

public final class SeedValue {
    private SeedValue() {
    }

    public static int get() {
        return 13750;
    }
}
