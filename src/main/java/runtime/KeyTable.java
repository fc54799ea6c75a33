/*
 * keys and its alias table share one four-entry short array.
 */
package runtime;

public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] keys = {141, 81, 148, 101};

    public static final short[] table = keys;
}
