/*
 * Holds one static method, pz, that always returns the constant 8282.
 */
package app.reflect;

public final class lX {
    private lX() {
    }

    public static int pz() {
        return 8282;
    }
}
