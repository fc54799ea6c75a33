/*
 * Holds one four-element short array that five public names share.
 */
package decoding;

public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] ENTRIES = {196, 184, 174, 43};

    /**
     * Each later field aliases ENTRIES, so a write such as keys[0] = 1 also changes ENTRIES[0] and
     * the others; final stops only reassignment.
     */
    public static final short[] entries = ENTRIES;

    public static final short[] keys = ENTRIES;

    public static final short[] table = ENTRIES;

    public static final short[] values = ENTRIES;
}
