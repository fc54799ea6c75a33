/*
 * get() provides one constant int; no salt is generated.
 */
package codec;

public final class SaltProvider {
    private SaltProvider() {
    }

    public static int get() {
        return 23877;
    }
}
