/*
 * Holds no state; value() returns the same fixed int on every call.
 */
package reflect;

public final class MixKey {
    private MixKey() {
    }

    public static int value() {
        return 31222;
    }
}
