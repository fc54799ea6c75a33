/*
 * current() yields a single hard-coded int and takes no input.
 */
package protection;

public final class KeyOffset {
    private KeyOffset() {
    }

    public static int current() {
        return 4779;
    }
}
