/*
 * Supplies the fixed int 9131 through get(); the private constructor blocks outside instances.
 */
package decoding;

public final class KeySource {
    private KeySource() {
    }

    public static int get() {
        return 9131;
    }
}
