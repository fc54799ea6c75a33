/*
 * current() yields a single hard-coded int; there is no state to set up.
 */
package protect;

public final class MaskProvider {
    private MaskProvider() {
    }

    public static int current() {
        return 12698;
    }
}
