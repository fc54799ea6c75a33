/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class StepSource {
    private StepSource() {
    }

    public static int value() {
        return 1746;
    }
}
