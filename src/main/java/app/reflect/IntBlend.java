/*
 * seed() returns the fixed int 11598 on every call and keeps no state.
 */
package app.reflect;

public final class IntBlend {
    private IntBlend() {
    }

    public static int seed() {
        return 11598;
    }
}
