/*
 * keys, table and values are three names for one four-entry array, not copies of it.
 */
package protection;

public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] keys = {26, 67, 208, 116};

    public static final short[] table = keys;

    public static final short[] values = keys;
}
