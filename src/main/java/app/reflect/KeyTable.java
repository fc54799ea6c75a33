/*
 * Exposes one four-element short array under five static names, plus factories that build empty
 * instances.
 */
package app.reflect;

public final class KeyTable {
    public static final short[] KEYS = {61, 135, 97, 152};

    /**
     * keys, table, values and entries all alias KEYS, so writing an element through any one name
     * changes it for all of them.
     */
    public static final short[] keys = KEYS;

    public static KeyTable keys(char code) {
        return new KeyTable();
    }

    public static KeyTable keys(int code) {
        return new KeyTable();
    }

    public static final short[] table = KEYS;

    public static final short[] values = KEYS;

    public static final short[] entries = KEYS;
}
