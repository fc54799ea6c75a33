/*
 * Holds one static method, pz, that always returns the constant 18660.
 */
package app.reflect;

public final class ue {
    private ue() {
    }

    public static int pz() {
        return 18660;
    }
}
