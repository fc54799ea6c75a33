/*
 * Holds one static method, pz, that always returns the constant 6098.
 */
package app.reflect;

public final class Rz {
    private Rz() {
    }

    public static int pz() {
        return 6098;
    }
}
