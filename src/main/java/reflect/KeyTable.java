/*
 * KEYS and its aliases keys, table and values all refer to one shared four-entry array.
 */
package reflect;

public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] KEYS = {156, 115, 156, 231};

    /**
     * These are aliases, not copies, so an element written through any of the four names is seen
     * through all of them.
     */
    public static final short[] keys = KEYS;

    public static final short[] table = KEYS;

    public static final short[] values = KEYS;
}
