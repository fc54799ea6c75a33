/*
 * Holds no state; value() returns the same fixed int on every call.
 */
package reflect;

public final class KeyMixer {
    private KeyMixer() {
    }

    public static int value() {
        return 29871;
    }
}
