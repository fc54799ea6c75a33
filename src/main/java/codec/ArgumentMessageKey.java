/*
 * Supplies a fixed int: get returns 9171 on every call and keeps no state.
 */
package codec;

public final class ArgumentMessageKey {
    private ArgumentMessageKey() {
    }

    public static int get() {
        return 9171;
    }
}
