/*
 * Static value() yields one fixed int and keeps no state.
 */
package codec;

public final class OffsetSeed {
    private OffsetSeed() {
    }

    public static int value() {
        return 1196;
    }
}
