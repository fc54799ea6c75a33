/*
 * Non-instantiable holder of value(), which returns one constant int.
 */
package codec;

public final class PadSource {
    private PadSource() {
    }

    public static int value() {
        return 11566;
    }
}
