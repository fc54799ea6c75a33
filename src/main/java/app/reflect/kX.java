/*
 * Holds one static method, pz, that always returns the constant 363.
 */
package app.reflect;

public final class kX {
    private kX() {
    }

    public static int pz() {
        return 363;
    }
}
