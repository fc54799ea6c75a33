/*
 * getCachedHash returns one constant int; no hash is computed or stored here.
 */
package reflect;

public final class ReflectApp {
    private ReflectApp() {
    }

    public static int getCachedHash() {
        return 12407;
    }
}
