/*
 * Supplies a fixed int: value returns 31780 on every call and keeps no state.
 */
package codec;

public final class BiasSource {
    private BiasSource() {
    }

    public static int value() {
        return 31780;
    }
}
