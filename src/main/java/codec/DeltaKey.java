/*
 * value() returns one fixed int literal on every call and keeps no state.
 */
package codec;

public final class DeltaKey {
    private DeltaKey() {
    }

    public static int value() {
        return 18385;
    }
}
