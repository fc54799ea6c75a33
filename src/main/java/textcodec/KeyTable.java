/*
 * KEYS and its aliases entries, keys and values all name one four-entry short array.
 */
package textcodec;

public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] KEYS = {222, 219, 54, 141};

    /**
     * These are aliases, not copies, so a change made to an element through one name appears
     * through every other name.
     */
    public static final short[] entries = KEYS;

    public static final short[] keys = KEYS;

    public static final short[] values = KEYS;
}
