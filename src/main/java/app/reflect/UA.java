/*
 * Holds one static method, pz, that always returns the constant 4456.
 */
package app.reflect;

public final class UA {
    private UA() {
    }

    public static int pz() {
        return 4456;
    }
}
