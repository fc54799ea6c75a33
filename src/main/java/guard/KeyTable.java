/*
 * Exposes one four-element short array under five public names.
 */
package guard;

public final class KeyTable {
    private KeyTable() {
    }

    /**
     * Final fixes only the reference; elements stay writable, and a change through any of the five
     * names shows through all of them.
     */
    public static final short[] KEYS = {142, 113, 156, 39};

    public static final short[] entries = KEYS;

    public static final short[] keys = KEYS;

    public static final short[] table = KEYS;

    public static final short[] values = KEYS;
}
