/*
 * Holds one four-element short array that six public names share.
 */
package decoder;

public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] KEYS = {155, 115, 28, 71};

    /**
     * Every other field points at the same array as KEYS, and final stops only reassignment, so a
     * write to VALUES[0] shows up in KEYS[0] and in all the other names.
     */
    public static final short[] VALUES = KEYS;

    public static final short[] entries = KEYS;

    public static final short[] keys = KEYS;

    public static final short[] table = KEYS;

    public static final short[] values = KEYS;
}
