/*
 * Holds one static method, pz, that always returns the constant 4731.
 */
package app.reflect;

public final class bQ {
    private bQ() {
    }

    public static int pz() {
        return 4731;
    }
}
