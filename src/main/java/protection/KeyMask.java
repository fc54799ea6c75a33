/*
 * current() yields a single hard-coded int; there is no state to set up.
 */
package protection;

public final class KeyMask {
    private KeyMask() {
    }

    public static int current() {
        return 7222;
    }
}
