/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class PepperSource {
    private PepperSource() {
    }

    public static int get() {
        return 10498;
    }
}
