/*
 * Holds one four-entry short array published under two names.
 */
package protect;

public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] KEYS = {192, 184, 174, 171};

    /**
     * This is an alias of KEYS, not a copy, so an element written through either name shows up in
     * both.
     */
    public static final short[] keys = KEYS;
}
