/*
 * Supplies the fixed int 8872 through key(); the private constructor blocks outside instances.
 */
package decoding;

public final class TweakSource {
    private TweakSource() {
    }

    public static int key() {
        return 8872;
    }
}
