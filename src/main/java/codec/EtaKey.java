/*
 * Non-instantiable holder whose value() returns one constant int.
 */
package codec;

public final class EtaKey {
    private EtaKey() {
    }

    public static int value() {
        return 9633;
    }
}
