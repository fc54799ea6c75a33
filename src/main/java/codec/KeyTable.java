/*
 * keys, table and values alias the one KEYS array, so an element written through any name shows in
 * all four.
 */
package codec;

public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] KEYS = {243, 62, 79, 19};

    public static final short[] keys = KEYS;

    public static final short[] table = KEYS;

    public static final short[] values = KEYS;
}
