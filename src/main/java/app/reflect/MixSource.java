/*
 * value() returns the fixed int 29903 on every call and keeps no state.
 */
package app.reflect;

public final class MixSource {
    private MixSource() {
    }

    public static int value() {
        return 29903;
    }
}
