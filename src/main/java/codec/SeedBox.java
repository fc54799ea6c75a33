/*
 * Static seed() hands back the same constant int on every call.
 */
package codec;

public final class SeedBox {
    private SeedBox() {
    }

    public static int seed() {
        return 6090;
    }
}
