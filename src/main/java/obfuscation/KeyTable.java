/*
 * Offers one four-element short array under five public names.
 */
package obfuscation;

public final class KeyTable {
    private KeyTable() {
    }

    /**
     * Final fixes only the reference; an element changed through any name changes for all five.
     */
    public static final short[] KEYS = {100, 204, 243, 60};

    public static final short[] VALUES = KEYS;

    public static final short[] keys = KEYS;

    public static final short[] table = KEYS;

    public static final short[] values = KEYS;
}
