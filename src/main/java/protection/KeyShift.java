/*
 * current() yields a single hard-coded int; there is no state to set up.
 */
package protection;

public final class KeyShift {
    private KeyShift() {
    }

    public static int current() {
        return 25252;
    }
}
