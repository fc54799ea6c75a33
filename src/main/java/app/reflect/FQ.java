/*
 * pz() returns the fixed int 12375 on every call and keeps no state.
 */
package app.reflect;

public final class FQ {
    private FQ() {
    }

    public static int pz() {
        return 12375;
    }
}
