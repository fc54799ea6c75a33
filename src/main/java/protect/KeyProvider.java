/*
 * current() yields a single hard-coded int; there is no state to set up.
 */
package protect;

public final class KeyProvider {
    private KeyProvider() {
    }

    public static int current() {
        return 15149;
    }
}
