/*
 * Holds one static method, pz, that always returns the constant 7190.
 */
package app.reflect;

public final class wQ {
    private wQ() {
    }

    public static int pz() {
        return 7190;
    }
}
