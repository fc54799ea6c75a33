/*
 * Supplies one fixed int that is the same on every call.
 */
package guard;

public final class MeterSeed {
    private MeterSeed() {
    }

    public static int value() {
        return 16209;
    }
}
