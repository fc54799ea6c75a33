/*
 * Static-only holder whose value method returns the same fixed integer on every call.
 */
package textcodec;

public final class TableSeed {
    private TableSeed() {
    }

    public static int value() {
        return 26886;
    }
}
